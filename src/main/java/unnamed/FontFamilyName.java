package unnamed;

/** A font family's name. */
public final class FontFamilyName {
    public final String value;

    public FontFamilyName(String value) {
        // The name is kept as given, with no check for null or empty.
        this.value = value;
    }
}
