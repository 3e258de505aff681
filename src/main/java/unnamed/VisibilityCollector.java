/*
 * Flow collector that mirrors emitted visibility into Compose state, records when it changed, and
 * notifies a callback, but only while not animating.
 */
package unnamed;

import kotlin.Unit;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class VisibilityCollector implements FlowCollector {
    public final boolean animating;
    public final IntCallback callback;
    public final MutableState visibleState;
    public final MutableState timestampState;

    public VisibilityCollector(boolean animating, IntCallback callback, MutableState visibleState, MutableState timestampState) {
        this.animating = animating;
        this.callback = callback;
        this.visibleState = visibleState;
        this.timestampState = timestampState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Emitted values must be Boolean; any other type fails the cast.
        boolean visible = ((Boolean) obj).booleanValue();
        // While animating, emissions are dropped and neither the state nor the callback is
        // touched.
        if (!this.animating) {
            this.visibleState.setValue(Boolean.valueOf(visible));
            // elapsedRealtime is monotonic, so the stamp is unaffected by wall-clock changes.
            this.timestampState.setValue(Long.valueOf(SystemClock.elapsedRealtime()));
            this.callback.invoke(0);
        }
        return Unit.INSTANCE;
    }
}
