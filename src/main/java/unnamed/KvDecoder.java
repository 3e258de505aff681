package unnamed;

/** A key-value decoder starting at the given position. */
public final class KvDecoder {
    /**
     * The field is not final, so readers can advance the position in place.
     */
    public long position;

    public KvDecoder(long position) {
        this.position = position;
    }
}
