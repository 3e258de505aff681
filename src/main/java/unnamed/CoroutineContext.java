package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app's copy of a coroutine context: a set of elements, each found by its key (a Strobable).
 */
public interface CoroutineContext {
    /** The element with this key, or null. */
    ContextElement get(Strobable key);

    /** This context without the element of this key. */
    CoroutineContext minusKey(Strobable key);

    /** Folds the elements into initial with operation(accumulated, element). */
    Object fold(Object initial, Function2<Object, Object, Object> operation);
}
