package unnamed;

import android.view.ViewGroup;

/** Layout parameters for the activity's compose content view: wrap content, as setContent uses. */
public final class DefaultLayoutParams {
    /**
     * One instance is shared, so changing its fields affects every view given it.
     */
    public static final ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private DefaultLayoutParams() {
    }
}
