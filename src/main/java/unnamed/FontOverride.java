package unnamed;

/** A paragraph's text alignment, saved boxed. */
public final class FontOverride {
    public final int value;

    public FontOverride(int value) {
        // The alignment code is stored as is and is not checked against any known values.
        this.value = value;
    }
}
