package unnamed;

/** Holds the last text run source set on it. */
public final class TextRunCache {
    /**
     * This is null until assigned, and source() returns null until then.
     */
    public TextRunSource value;

    public TextRunSource source() {
        return this.value;
    }
}
