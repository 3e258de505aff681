/*
 * Gives Java callers holding a TypeStyle a static entry to TextComposable.text. It passes each
 * argument through unchanged, including the Composer and its change and defaults masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Material's Text with the app's arguments (see TextComposable.text). */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, Object fontFamily, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TypeStyle style, Composer composer, int changed, int changed1, int defaults) {
        // All eighteen arguments are forwarded in the same position, so a change to either
        // signature must be made in both.
        TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
