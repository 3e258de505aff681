package unnamed;

import android.content.Context;

/** The indicator light a strobe blinks: the torch of a flash camera. */
public final class IndicatorLight {
    private IndicatorLight() {
    }

    /** Switches the torch of the camera with this id on or off; torch errors are ignored. */
    public static void set(Context context, String cameraId, boolean on) {
        // A pass-through to setTorch with the same three arguments; this class keeps no state of
        // its own.
        DistanceFormat.Companion.setTorch(context, cameraId, on);
    }
}
