package unnamed;

import kotlin.coroutines.Continuation;

/** A coroutine continuation (kotlin's Continuation), as the suspend blocks pass it around. */
public interface ContinuationRef extends Continuation<Object> {
}
