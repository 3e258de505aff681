package unnamed;

import androidx.compose.ui.geometry.Rect;

/** Keeps where a radar overlay (the selection banner) was last placed, in root coordinates. */
public final class LayoutTracker {
    /**
     * Volatile, so a reader on another thread sees the latest bounds without a lock.
     */
    private volatile Rect bounds;

    public void track(Rect bounds) {
        this.bounds = bounds;
    }

    /** The last bounds, or null before the first placement. */
    public Rect bounds() {
        return bounds;
    }
}
