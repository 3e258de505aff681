package unnamed;

/** A coroutine context element found by its key (the app's copy of AbstractCoroutineContextElement). */
public abstract class ContextElementBase extends ContextElement.Base {
    protected ContextElementBase(ContextKey key) {
        // The key is narrowed to a ContextKey; lookup still compares keys by identity.
        super(key);
    }
}
