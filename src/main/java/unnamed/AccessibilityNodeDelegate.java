/*
 * Fills in the platform accessibility node for one layout node: it applies the owner's hidden
 * state, links the node to its nearest qualifying semantics ancestor as virtual parent, and wires
 * any traversal-before and traversal-after targets recorded for this node's semantics id. Each
 * traversal target is attached to a matching Android view when one is found, otherwise as a
 * virtual child of the parent view, and the owner then applies the matching traversal event.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeDelegate extends AccessibilityDelegate {
    public final LayoutNode layoutNode;
    public final ComposeViewHost owner;
    public final ComposeViewHost parentView;

    public AccessibilityNodeDelegate(ComposeViewHost owner, LayoutNode layoutNode, ComposeViewHost parentView) {
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.parentView = parentView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoHolder info) {
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        this.delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);

        ComposeViewHost owner = this.owner;
        SemanticsState semanticsState = owner.semanticsState;
        if (semanticsState.isHidden()) {
            nodeInfo.setVisibleToUser(false);
        }

        LayoutNode node = this.layoutNode;
        LayoutNode parent = node.getParent();
        // Walks up from the direct parent until an ancestor's modifier flags contain flag 8;
        // parent ends as null when no ancestor qualifies.
        while (true) {
            if (parent == null) {
                parent = null;
                break;
            } else if (parent.modifierFlags.containsFlag(8)) {
                break;
            } else {
                parent = parent.getParent();
            }
        }

        Integer num = parent == null ? null : parent.semanticsId;
        int i = -1;
        if (num != null) {
            int intValue = num;
            // The semantics root is reported as -1, so a node whose qualifying ancestor is the
            // root, or that has none, gets parent id -1.
            if (intValue != owner.getSemanticsOwner().getRootNode().id) i = intValue;
        }

        // The chosen parent id is also stored on the holder's treeIndex.
        int parentId = info.treeIndex = i;
        ComposeViewHost viewHost = this.parentView;
        nodeInfo.setParent(viewHost, parentId);
        int semanticsId = node.semanticsId;
        int traversalBefore = semanticsState.traversalBeforeMap.get(semanticsId);
        // A value of -1 in the traversal map means no target was recorded for this semantics id.
        if (traversalBefore != -1) {
            View findVirtualNode = CoroutineRunner.findAndroidView(
                    owner.getAndroidViewsHandler$ui_release(), traversalBefore
            );
            if (findVirtualNode != null) {
                nodeInfo.setTraversalBefore(findVirtualNode);

            } else {
                nodeInfo.setTraversalBefore(viewHost, traversalBefore);
            }

            ComposeViewHost.applyTraversal(
                    owner, semanticsId, nodeInfo, semanticsState.beforeEvent
            );
        }

        int traversalAfter = semanticsState.traversalAfterMap.get(semanticsId);
        if (traversalAfter != -1) {
            View findVirtualNode = CoroutineRunner.findAndroidView(
                    owner.getAndroidViewsHandler$ui_release(), traversalAfter);
            if (findVirtualNode != null) {
                 nodeInfo.setTraversalAfter(findVirtualNode);

            } else  {
                 nodeInfo.setTraversalAfter(viewHost, traversalAfter);
            }

             ComposeViewHost.applyTraversal(
                    owner, semanticsId, nodeInfo, semanticsState.afterEvent);
        }
    }
}
