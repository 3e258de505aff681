package unnamed;

/** A font family for a text style: holds the Compose FontFamily. */
public final class FontFace {
    public final androidx.compose.ui.text.font.FontFamily family;

    public FontFace(androidx.compose.ui.text.font.FontFamily family) {
        this.family = family;
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode both depend on family alone, so they stay consistent; family must
        // not be null.
        return other instanceof FontFace && ((FontFace) other).family.equals(family);
    }

    @Override
    public int hashCode() {
        return family.hashCode();
    }
}
