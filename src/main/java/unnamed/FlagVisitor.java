/*
 * A descendant-traversal callback that stops at the first node whose pending flag is set. It
 * clears the shared flag so the caller sees false, and otherwise lets the traversal continue.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/** Visits descendants: a hovered (pending) one clears the flag and ends the traversal. */
public final class FlagVisitor extends LambdaBase implements Mapper {
    public final BooleanRef flag;
    public final int kind;

    public FlagVisitor(BooleanRef flag, int kind) {
        super(1);
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        // Every visited node is cast to FocusChangeNode; a node of another type throws
        // ClassCastException.
        if (((FocusChangeNode) node).pending) {
            flag.value = false;
            return TraverseDescendantsAction.CancelTraversal;
        }
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
