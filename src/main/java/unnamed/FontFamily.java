package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The plain text style the canvas labels (the north rose's "N") start from: TextStyle.Default. */
public final class FontFamily {
    /**
     * This holder is built once, at class load, and every label starts from it.
     */
    public static final TextStyleHolder base = new TextStyleHolder(TextStyle.Companion.getDefault());

    private FontFamily() {
    }
}
