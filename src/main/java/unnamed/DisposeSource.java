package unnamed;

/** Releases what an effect's state holds when the effect leaves the composition. */
public interface DisposeSource {
    /**
     * held is the state's value at the time of disposal.
     */
    void release(Object held);
}
