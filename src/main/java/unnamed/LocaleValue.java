package unnamed;

/** A clickable link annotation: its tag and its link styles. */
public final class LocaleValue {
    public final String tag;
    public final Object style;

    public LocaleValue(String tag, Object style) {
        // Stored as given, with no check; either value may be null.
        this.tag = tag;
        this.style = style;
    }
}
