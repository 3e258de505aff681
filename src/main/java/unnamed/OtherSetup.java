package unnamed;

/** Work that may only run while its lifecycle is started; the flag follows ON_START / ON_STOP. */
public class OtherSetup {
    /**
     * Volatile, so a change made on the lifecycle's thread is seen by other threads.
     */
    public volatile boolean isStarted;
}
