package unnamed;

/** A text style of the theme's typography: a Compose TextStyle (see {@link TextStyleHolder}). */
public interface TextStyle {
    /** The Compose text style. */
    androidx.compose.ui.text.TextStyle toTextStyle();
}
