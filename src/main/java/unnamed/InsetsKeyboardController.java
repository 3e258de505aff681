package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * The software keyboard of a view through its window's insets controller (API 30 and later,
 * androidx.core's SoftwareKeyboardControllerCompat.Impl30).
 */
public final class InsetsKeyboardController {
    public final View view;
    public final int kind;
    /** The view the keyboard is shown for. */
    public View targetView;

    public InsetsKeyboardController(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void show() {
        // targetView is used when set; otherwise the owning view is used.
        View target = targetView != null ? targetView : view;
        WindowInsetsController controller = target.getWindowInsetsController();
        // There is no controller until the view is attached to a window; until then, show and hide
        // do nothing.
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
    }

    /**
     * Uses the same target choice as show, so hide acts on the view that show used.
     */
    public void hide() {
        View target = targetView != null ? targetView : view;
        WindowInsetsController controller = target.getWindowInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        }
    }
}
