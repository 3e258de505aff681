/*
 * Shows and hides the soft keyboard for the attached view through its WindowInsetsController.
 * Showing always ends with the base requestFocusOnView; hiding falls back to the base hideKeyboard
 * only when no controller can be obtained.
 */
package unnamed;

import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsView extends MultiDelegate {
    /**
     * Not assigned in this class; while it is null, both methods skip the view-based steps and go
     * to the base class.
     */
    public View view;

    public ImeInsetsView(Object lifecycleOwner, int index) {
        super(lifecycleOwner, index);
    }

    @Override
    public final void requestFocusOnView() {
        if (this.view != null && Build.VERSION.SDK_INT < 33) {
            Object systemService = this.view.getContext().getSystemService("input_method");
            ((InputMethodManager) systemService).isActive();
        }
        
        WindowInsetsController controller = null;
        if (this.view != null) {
            controller = this.view.getWindowInsetsController();
        }
        
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        super.requestFocusOnView();
    }

    @Override
    public final void hideKeyboard() {
        View view = this.view;
        WindowInsetsController controller = null;
        if (view != null) {
            controller = view.getWindowInsetsController();
        }
        
        if (controller != null) {
            // The listener receives this flag, which is read right after registration; the input
            // method manager is asked to hide the window's keyboard only while the flag is still
            // false.
            AtomicBoolean isAnimating = new AtomicBoolean(false);
            InsetsControlListener listener = new InsetsControlListener(isAnimating);
            controller.addOnControllableInsetsChangedListener(listener);
            if (!isAnimating.get()) {
                if (view != null) {
                    Object systemService = view.getContext().getSystemService("input_method");
                    IBinder windowToken = view.getWindowToken();
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(windowToken, 0);
                }
            }
            // The listener is removed before the controller hides the IME, so it lives only for
            // this one check.
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
        } else {
            super.hideKeyboard();
        }
    }
}
