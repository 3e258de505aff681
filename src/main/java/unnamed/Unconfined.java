package unnamed;

/** The dispatcher that runs work in the caller's thread (kotlinx's Dispatchers.Unconfined). */
public final class Unconfined extends AbstractDispatcher {
    public static final Unconfined INSTANCE = new Unconfined();

    private Unconfined() {
    }

    /**
     * Always throws: this dispatcher runs work in the caller's thread, so nothing may hand it a
     * block to dispatch.
     */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function.");
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
