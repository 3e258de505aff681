package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;

/**
 * The sensor listeners a heading registered with the sensor manager. detach() unregisters them
 * all; the registry then holds the listeners until it is cleared.
 */
public final class RegistrationOwner {
    public final SensorManager manager;
    public final ArrayList<SensorEventListener> registry = new ArrayList<>();

    public RegistrationOwner(SensorManager manager) {
        this.manager = manager;
    }

    /** Registers the listener for the sensor at the rate; false when the sensor cannot be used. */
    public boolean register(SensorEventListener listener, Sensor sensor, int rate) {
        // A refused registration records nothing, so detach only unregisters listeners the manager
        // accepted.
        if (manager == null || sensor == null || !manager.registerListener(listener, sensor, rate)) {
            return false;
        }
        registry.add(listener);
        return true;
    }

    public void detach() {
        // Without a manager register always returns false, so nothing was registered and there is
        // nothing to undo.
        if (manager == null) {
            return;
        }
        for (SensorEventListener listener : registry) {
            manager.unregisterListener(listener);
        }
    }
}
