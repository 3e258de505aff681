package unnamed;

/** A deferred transform: transform() gives its result. */
public interface Transformer {
    /**
     * Nothing here caches the result; each call may compute it again.
     */
    Object transform();
}
