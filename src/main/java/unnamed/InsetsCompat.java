package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** Window insets as the copied inset handling passes them (androidx's WindowInsetsCompat). */
public final class InsetsCompat extends WindowInsetsCompat {

    private InsetsCompat(WindowInsetsCompat insets) {
        super(insets);
    }

    /** The platform insets of the view (the view may be null) as InsetsCompat. */
    public static InsetsCompat of(View view, WindowInsets insets) {
        // With an attached view, the root insets are taken from it; with a null view, only the
        // given insets are used.
        return new InsetsCompat(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    /** Same as {@link #of}. */
    public static InsetsCompat wrap(View view, WindowInsets insets) {
        return of(view, insets);
    }
}
