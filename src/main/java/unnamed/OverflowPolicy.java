package unnamed;

/** What a full channel flow buffer does with a new value (kotlinx's BufferOverflow). */
public enum OverflowPolicy {
    /**
     * The same three choices as kotlinx's BufferOverflow, in the same order.
     */
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
