package unnamed;

/** A long value saved boxed. */
public final class SavedLong {
    public final long value;

    /**
     * Savers.packedSaver reads the second list element as this type.
     */
    public SavedLong(long value) {
        this.value = value;
    }
}
