/*
 * Declares emit, taking one value plus a Kotlin Continuation, returning Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Emitter {
    Object emit(Object obj, Continuation continuation);
}
