package unnamed;

/** A text style as typography roles hand it out: a Compose TextStyle (see {@link TextStyleHolder}). */
public interface TypeStyle {
    /** The Compose text style. */
    androidx.compose.ui.text.TextStyle toTextStyle();
}
