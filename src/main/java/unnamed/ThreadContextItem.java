package unnamed;

/** A context element that sets thread state while a coroutine runs (kotlinx's ThreadContextElement). */
public interface ThreadContextItem extends Element {
    /** Installs this element's state for the context; gives the previous state back. */
    Object updateThreadContext(CoroutineContext context);
}
