package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending delay that a {@link DelayContinuation} re-enters when resumed. */
public interface DelayHelper {
    Object delay(long timeMillis, Continuation<?> continuation);
}
