package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AccessibilityNodeInfoCompat that keeps the platform node it wraps in {@link #info}. */
public final class NodeInfoWrapper extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    /**
     * The compat wrapping constructor is deprecated.
     */
    @SuppressWarnings("deprecation")
    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        super(info);
        // The platform node is kept as a field so it can be read without going through the compat
        // wrapper.
        this.info = info;
    }
}
