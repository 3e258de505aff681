package unnamed;

/** A font family's tag. */
public final class FontFamilyTag {
    public final String value;

    public FontFamilyTag(String value) {
        // The tag is kept as given, with no check for null or empty.
        this.value = value;
    }
}
