/*
 * Runs a suspending loop that waits on the node's update channel and, after each signal, asks the
 * node's current magnifier to redraw its content. When the node has no magnifier, nothing is
 * redrawn. On the first entry the label is still 0, so that pass only starts waiting.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The magnifier node's coroutine: each draw signal received from its channel redraws the magnifier's content. */
public final class MagnifierJobLambda extends SuspendBlock {
    public final MagnifierNode node;
    private int label;

    public MagnifierJobLambda(MagnifierNode node, ContinuationHandle completion) {
        super(2, (Continuation) completion);
        this.node = node;
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new MagnifierJobLambda(node, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MagnifierJobLambda) create(scope, (ContinuationHandle) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (true) {
            if (label == 1) {
                MagnifierHandle magnifier = node.magnifier;
                if (magnifier != null) {
                    ((MagnifierHandleImpl) magnifier).updateContent();
                }
            }
            label = 1;
            // If awaitResult returns a value at once, the loop redraws right away. If it returns
            // the suspended marker, the coroutine is later re-entered through invokeSuspend with
            // label 1, which redraws before waiting again.
            Object received = node.updateChannel.awaitResult(this);
            if (received == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return received;
            }
        }
    }
}
