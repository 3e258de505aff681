package unnamed;

/** What a full flow buffer does with a new value (kotlinx's BufferOverflow). */
public enum OverflowStrategy {
    /**
     * The writer waits for room, so no value is dropped.
     */
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
