package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** A node's accessibility info being filled in, and the virtual id of its parent (-1: the host view). */
public final class NodeInfoHolder {
    public final AccessibilityNodeInfo nodeInfo;
    /**
     * Stays -1 until a parent virtual id is set, meaning the host view is the parent.
     */
    public int treeIndex = -1;

    public NodeInfoHolder(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
