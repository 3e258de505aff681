package unnamed;

import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The end of the identify overlay's window effect (kind 8): the screen may sleep again and its
 * brightness goes back to what it was before (the system's choice when that was not known).
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Window window;
    public final Float previousBrightness;

    public DisposeAction(int kind, Window window, Float previousBrightness) {
        this.kind = kind;
        this.window = window;
        this.previousBrightness = previousBrightness;
    }

    @Override
    public void dispose() {
        // Without a window there is nothing to restore, and the call does nothing.
        if (window == null) {
            return;
        }
        // Keeping the screen awake ends together with the effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            // If the earlier brightness was not recorded, BRIGHTNESS_OVERRIDE_NONE hands
            // brightness back to the system.
            attributes.screenBrightness = previousBrightness != null ? previousBrightness
                    : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            // Changed attributes take effect only once they are set back on the window.
            window.setAttributes(attributes);
        }
    }
}
