package unnamed;

/**
 * A coroutine context with its plus (kotlin's CoroutineContext): the empty context, one element or
 * several joined. Removing a key keeps a context of this kind, and adding an element replaces the
 * one of the same key while the interceptor stays outermost (LambdaContent kind 25).
 */
public interface ContextSet extends CoroutineContext {
    @Override
    ContextSet minusKey(Strobable key);

    /** This context with the element added. */
    default CoroutineContext plus(ContextElement element) {
        return (CoroutineContext) element.fold(this, new LambdaContent(25));
    }
}
