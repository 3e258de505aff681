package unnamed;

import android.window.OnBackInvokedDispatcher;

/** A view hosting composed content (a dialog or popup layout), as View gives its back dispatcher. */
public interface ComponentHost {
    /**
     * Same signature as View's own method, so a View subclass satisfies it without extra code.
     */
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
