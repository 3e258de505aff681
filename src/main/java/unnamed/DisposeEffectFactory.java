package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * One-argument callbacks of the app's screens, chosen by kind:
 * <ul>
 * <li>1: the diagnostics "deaf" toggle (showError state, -, transport state): invoked with the new
 * on/off value, it shows it and switches the running transport's deaf test;</li>
 * <li>13: the torch strobe's DisposableEffect (flash camera id, context): invoked with the effect
 * scope, it returns the disposal that turns the torch off when the strobe leaves.</li>
 * </ul>
 */
public final class DisposeEffectFactory implements Mapper {
    /**
     * Any other kind throws when the callback is invoked, not when it is constructed.
     */
    public static final int DEAF_TOGGLE = 1;
    public static final int TORCH_OFF = 13;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This form leaves third null. Kind 13 reads only first and second, but kind 1 reads third, so
     * it takes the four-argument form.
     */
    public DisposeEffectFactory(int kind, Object first, Object second) {
        this(kind, first, second, null);
    }

    public DisposeEffectFactory(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object argument) {
        switch (kind) {
            case DEAF_TOGGLE: {
                // The argument must be a Boolean; unboxing null throws NullPointerException.
                boolean on = (Boolean) argument;
                ((MutableState<Object>) first).setValue(on);
                Object service = ((MutableState<?>) third).getValue();
                // If the state holds no TransportService, or holds null, only the shown value
                // changes.
                if (service instanceof TransportService) {
                    ((TransportService) service).setDeaf(on);
                }
                return Unit.INSTANCE;
            }
            case TORCH_OFF: {
                final String cameraId = (String) first;
                final Context context = (Context) second;
                // The camera id and context are captured now. The torch is switched off only when
                // the effect is disposed, not when this callback runs.
                return (DisposableEffectResult) () -> {
                    turnTorchOff(context, cameraId);
                };
            }
            default:
                throw new IllegalStateException("unknown callback kind " + kind);
        }
    }

    /** Switches the torch of the camera off; a camera that is gone or busy is left alone. */
    private static void turnTorchOff(Context context, String cameraId) {
        // With no camera id there is no torch to switch.
        if (cameraId == null) {
            return;
        }
        // Any failure, CameraAccessException included, is swallowed so that disposing the effect
        // never throws.
        try {
            // getSystemService may return null, which is checked below.
            CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (cameras != null) {
                cameras.setTorchMode(cameraId, false);
            }
        } catch (Exception e) {
            // The torch could not be reached; it is already off or owned by another app.
        }
    }
}
