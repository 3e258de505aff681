/*
 * A suspending block that emits one pending-press cancellation into the interaction source. create
 * copies the captured source and cancel into a fresh instance; invoke creates one and runs it.
 * invokeSuspend drives a two-state machine whose label records whether the emit has started.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Sends a pending press's cancellation to the node's interaction source. */
public final class FlushLambda extends SuspendBlock {
    /**
     * Declared as ScopeHolder, but cast to MutableInteractionSource when emitting.
     */
    public final ScopeHolder source;
    public final PendingWrapper cancel;
    private int label;

    public FlushLambda(ScopeHolder source, PendingWrapper cancel, Continuation<?> completion) {
        super(2, completion);
        this.source = source;
        this.cancel = cancel;
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new FlushLambda(this.source, this.cancel, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FlushLambda) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // On first entry the label is set to 1 before emitting, so a resumption after suspension
        // takes the later branch.
        if (this.label == 0) {
            Log2.throwOnFailure(result);
            this.label = 1;
            Object emitted = ((MutableInteractionSource) this.source).emit(this.cancel, this);
            // If emit suspended, the marker is returned and this method is re-entered with the
            // emit's result.
            if (emitted == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
            return Unit.INSTANCE;
        }
        // When resumed after suspension, a failed emit is rethrown; otherwise the block finishes.
        Log2.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
