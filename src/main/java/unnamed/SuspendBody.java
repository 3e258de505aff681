package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A compiled suspend function's body, re-entered by its continuation state object: when resumed,
 * the arguments are null and the state is read back from the continuation.
 */
public interface SuspendBody {
    /**
     * Called with real arguments on the first entry, with nulls when re-entered.
     */
    Object run(Object first, Object second, Continuation<?> continuation);

    /**
     * The one-argument form, with the same rule on re-entry.
     */
    Object run(Object value, Continuation<?> continuation);
}
