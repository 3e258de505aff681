package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;
import java.util.concurrent.atomic.AtomicBoolean;

/** Notes in {@code imeControllable} when the IME insets become controllable (the IME can be hidden through the controller). */
public final class InsetsControlListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public InsetsControlListener(AtomicBoolean imeControllable) {
        this.imeControllable = imeControllable;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Overwritten on every callback, so the flag also clears when IME control is lost; the
        // AtomicBoolean lets other threads read it.
        imeControllable.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
