package unnamed;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * A view's accessibility delegate (AndroidX's AccessibilityDelegateCompat) whose node info is filled
 * through a {@link NodeInfoHolder}; {@link #delegate} is the platform's default delegate.
 */
public abstract class AccessibilityDelegate extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoHolder info) {
        // The platform delegate fills in the default node info.
        delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        NodeInfoHolder holder = new NodeInfoHolder(info.unwrap());
        // The tree index is copied in and back, so a change made by an override reaches the compat
        // info.
        holder.treeIndex = info.mParentVirtualDescendantId;
        onInitializeAccessibilityNodeInfo(host, holder);
        info.mParentVirtualDescendantId = holder.treeIndex;
    }
}
