package unnamed;

/** A value saved with the default font marker. */
public final class FontHolder {
    public final Object value;

    public FontHolder(Object value) {
        // Any value, null included, is stored unchanged.
        this.value = value;
    }
}
