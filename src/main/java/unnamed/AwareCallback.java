package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * The Wi-Fi Aware soak row's switch, invoked with the new value. Switching on needs the Wi-Fi
 * Aware permission (NEARBY_WIFI_DEVICES from Android 13, fine location before): without it the
 * permission is asked through the launcher, whose grant then runs the toggle. Switching off, or
 * on with the permission held, runs it at once.
 */
public final class AwareCallback implements Mapper {
    public final AppViewModel viewModel;
    public final Context context;
    public final PermissionHost launcher;
    public final EpochClock toggle;
    public final MutableState<Object> enabled;
    public final State<?> transport;

    @SuppressWarnings("unchecked")
    public AwareCallback(AppViewModel viewModel, Context context, PermissionHost launcher, EpochClock toggle,
            MutableState<?> enabled, State<?> transport) {
        this.viewModel = viewModel;
        this.context = context;
        this.launcher = launcher;
        this.toggle = toggle;
        this.enabled = (MutableState<Object>) enabled;
        this.transport = transport;
    }

    /** The permission Wi-Fi Aware needs on this Android release. */
    public static String permission() {
        // NEARBY_WIFI_DEVICES exists only from API 33 (Android 13); earlier releases tie Wi-Fi
        // Aware to fine location.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.NEARBY_WIFI_DEVICES
                : Manifest.permission.ACCESS_FINE_LOCATION;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a non-null Boolean.
        boolean on = (Boolean) value;
        // Switching off never needs a permission.
        if (!on) {
            AwareAction.apply(viewModel, enabled, transport, false);
        } else if (context.checkSelfPermission(permission()) == PackageManager.PERMISSION_GRANTED) {
            AwareAction.apply(viewModel, enabled, transport, true);
        } else {
            // Nothing changes here: the row and the preference stay off until the launcher's
            // result runs the toggle.
            launcher.launch(permission());
        }
        return Unit.INSTANCE;
    }
}
