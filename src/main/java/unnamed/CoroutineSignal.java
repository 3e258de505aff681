package unnamed;

/** The marker a suspend body returns when it suspended. */
public enum CoroutineSignal {
    /**
     * This is the only constant. It is returned instead of a result while the body waits.
     */
    COROUTINE_SUSPENDED
}
