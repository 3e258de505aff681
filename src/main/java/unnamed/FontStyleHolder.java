package unnamed;

/** A paragraph's text direction, saved boxed. */
public final class FontStyleHolder {
    public final int value;

    public FontStyleHolder(int value) {
        // The direction code is stored as is and is not checked against any known values.
        this.value = value;
    }
}
