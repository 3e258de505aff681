/*
 * Runs as a coroutine body that stops vibration. Unless suppressed is true, it checks vibrating
 * through StateFlows.isSet, sets it to false and cancels the vibrator, logging any failure instead
 * of throwing. create builds a fresh instance per run, carrying the captured states, the vibrator
 * and the scope. invoke creates that instance and runs its body at once, returning Unit.
 */
package unnamed;

import kotlin.Unit;

import android.os.Vibrator;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class VibratorStopper extends SuspendLambda implements ComposeFunction2 {

    public final MutableState suppressed;
    public final MutableState vibrating;
    public final Vibrator vibrator;
    public Object value;

    public VibratorStopper(MutableState mutableState, MutableState mutableState2, Vibrator vibrator, Continuation continuation) {
        super(2, continuation);
        this.suppressed = mutableState;
        this.vibrating = mutableState2;
        this.vibrator = vibrator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.vibrating;
        VibratorStopper vibratorStopper = new VibratorStopper(this.suppressed, mutableState, this.vibrator, continuation);
        // The receiver scope is stored in value for invokeSuspend to read back.
        vibratorStopper.value = obj;
        return vibratorStopper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((VibratorStopper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        CoroutineIntrinsics coroutineIntrinsics = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        Log2.throwOnFailure(obj);
        // A true suppressed state skips the whole stop.
        if (!((Boolean) this.suppressed.getValue()).booleanValue()) {
            MutableState mutableState = this.vibrating;
            if (StateFlows.isSet(mutableState)) {
                // The state is cleared before cancelling, so it already reads false even if the
                // cancel then fails.
                mutableState.setValue(Boolean.FALSE);
                Vibrator vibrator = this.vibrator;
                if (vibrator != null) {
                    // A failure from cancel is logged and not propagated, so it cannot end the
                    // coroutine.
                    try {
                        vibrator.cancel();
                    } catch (Throwable th) {
                        Log2.logError(th);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
