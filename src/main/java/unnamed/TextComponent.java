/*
 * Forwards a text call to TextKt.Text, wrapping a non-null modifier with LayoutModifier.of and
 * passing every other argument unchanged, including the composer and masks; a null modifier stays
 * null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Material's Text with the app's typography style, as the member row calls it; see {@link TextKt#Text}. */
public final class TextComponent {
    private TextComponent() {
    }

    public static void render(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, Object fontFamily, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The changed, changed1 and defaults masks are passed through as given, so their bits must
        // follow TextKt.Text's parameter order.
        TextKt.Text(text, modifier == null ? null : LayoutModifier.of(modifier), color, fontSize, fontWeight, fontFamily,
                letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed,
                changed1, defaults);
    }
}
