/*
 * Adapts Material's Text for Java callers that hold the theme's TextStyle wrapper instead of a
 * Compose TextStyle, and hands the call on to TextComposable.show.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Material's Text for Java callers holding the theme's {@link TextStyle}; as {@link TextComposable#Text}. */
public final class TextKt {

    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, Object fontFamily, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // A null style stays null; any other style is unwrapped with toTextStyle, so show receives
        // either a Compose style or null.
        TextComposable.show(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style == null ? null : style.toTextStyle(),
                composer, defaults);
    }
}
