/*
 * Suspend lambda with three kinds that share one shape. invoke casts its three arguments, builds a
 * fresh instance of kind 0, 1 or 2 for the matching branch around the given continuation, and runs
 * its body at once. Every body only rethrows a failed result and otherwise returns Unit, so each
 * call finishes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SwitchSuspendLambda extends SuspendLambdaBase implements ComposableFunction3
{
    public final int kind;

    public SwitchSuspendLambda(int arity, Continuation completion, final int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object any1, Object any2, Object any3) {
        switch (this.kind) {
            case 0: {
                final LaunchScope scope = (LaunchScope) any1;
                // Reading the arguments also checks their types: a wrong type fails with
                // ClassCastException before any work.
                long millis = ((TimeValue)any2).millis;
                final Continuation completion = (Continuation) any3;
                // The new instance carries the completion, so this receiver's own state is not
                // reused between calls.
                final SwitchSuspendLambda lambda = new SwitchSuspendLambda(3, completion, 0);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                final LaunchScope scope = (LaunchScope) any1;
                ((Number)any2).floatValue();
                final Continuation completion = (Continuation) any3;
                final SwitchSuspendLambda lambda = new SwitchSuspendLambda(3, completion, 1);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                final DelegatingDensity density = (DelegatingDensity) any1;
                long millis = ((TimeValue)any2).millis;
                final Continuation completion = (Continuation) any3;
                final SwitchSuspendLambda lambda = new SwitchSuspendLambda(3, completion, 2);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.kind) {
            case 0: {
                CoroutineIntrinsics suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;
                // A failure result is rethrown; a normal one leads straight to Unit.
                Results.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineIntrinsics suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;
                Results.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineIntrinsics suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;
                Results.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
