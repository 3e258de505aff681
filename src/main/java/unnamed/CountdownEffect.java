/*
 * A resumable suspend body that drives the overlay clock in two labels. On first entry it runs a
 * TimedFrameLoop over the reduce-motion flag and the time state, then either passes the suspension
 * marker up or finishes at once. When resumed at label 1 it only rethrows a failed result and
 * completes with Unit. invoke goes through create first, so each launch gets a fresh copy starting
 * at label 0.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The identify overlay's animation clock (a LaunchedEffect body): writes each frame's time into
 * the state while the overlay shows, unless reduce motion holds it still (TimedFrameLoop).
 */
public final class CountdownEffect extends SuspendBlock implements ComposeFunction2 {
    public final boolean reduceMotion;
    public final MutableLongState time;
    private int label;

    @SuppressWarnings({"rawtypes"})
    public CountdownEffect(boolean reduceMotion, MutableLongState time, Continuation completion) {
        super(2, completion);
        this.reduceMotion = reduceMotion;
        this.time = time;
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new CountdownEffect(reduceMotion, time, completion);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object scope, Object continuation) {
        return ((CountdownEffect) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the loop runs, so a resume after suspension lands in
                // case 1 and does not start a second loop.
                label = 1;
                Object outcome = new TimedFrameLoop(reduceMotion, time).run((Continuation) this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
