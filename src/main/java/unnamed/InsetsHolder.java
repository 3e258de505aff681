package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;

import java.util.WeakHashMap;

/**
 * One edge set of window insets (androidx's Insets) as the inset animation callback passes its
 * bounds; and the per-view table of the window insets holders Compose keeps.
 */
public final class InsetsHolder {
    /** The window insets holder of each view (weakly keyed, so views can be collected). */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    /**
     * One set of four edges, either the lower or the upper bound of an animation.
     */
    public final Insets insets;

    public InsetsHolder(Insets insets) {
        this.insets = insets;
    }

    /** The platform insets (android.graphics.Insets). */
    public android.graphics.Insets toInsets() {
        // Platform Insets exist only from API 29 onward.
        return insets.toPlatformInsets();
    }
}
