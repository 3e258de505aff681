package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/** Visits descendants: keeps the first node whose bounds hold the event's position and ends the traversal. */
public final class VisitCallback extends LambdaBase implements Mapper {
    public final ValueBox box;
    public final LinkedNode owner;
    public final MultiDelegate event;
    public final int kind;

    public VisitCallback(ValueBox box, LinkedNode owner, MultiDelegate event, int kind) {
        super(1);
        this.box = box;
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (node instanceof LinkedNode && NodeMatcher.matches((LinkedNode) node, ArraysUtil.locate(event))) {
            box.value = node;
            return TraverseDescendantsAction.CancelTraversal;
        }
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
