package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Material's Text for Java callers. The arguments follow Material's Text(String, ...) without
 * fontStyle, textDecoration and onTextLayout; {@code defaults} is Material's own defaults mask
 * (bit i set: the i-th parameter of Material's Text takes its default), so the bits of the
 * arguments here are 0 text, 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 6 fontFamily,
 * 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines,
 * 14 minLines and 16 style.
 */
public final class TextComposable {

    private TextComposable() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, Object fontFamily, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TypeStyle style, Composer composer, int changed, int changed1, int defaults) {
        // changed and changed1 are not passed on.
        show(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style == null ? null : style.toTextStyle(), composer, defaults);
    }

    public static void text(String text, Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, Object fontFamily, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TypeStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The lowercase name behaves exactly like Text.
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** Resolves the defaults of the mask and shows the text. */
    static void show(String text, Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, Object fontFamily, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            androidx.compose.ui.text.TextStyle style, Composer composer, int defaults) {
        // Used when bit 2 asks for the default colour.
        final long unspecifiedColor = Clock.UNSPECIFIED;
        // A packed unspecified TextUnit: no unit type, NaN value.
        final long unspecifiedUnit = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;
        // Bit 1 discards any passed modifier. For example, defaults 0x2006 drops the modifier,
        // leaves the colour unspecified and allows unlimited lines.
        if ((defaults & 0x2) != 0) {
            modifier = null;
        }
        // Unwrapped whether passed or defaulted.
        modifier = LayoutModifier.unwrap(modifier);
        if ((defaults & 0x4) != 0) {
            color = unspecifiedColor;
        }
        if ((defaults & 0x8) != 0) {
            fontSize = unspecifiedUnit;
        }
        if ((defaults & 0x20) != 0) {
            fontWeight = null;
        }
        if ((defaults & 0x40) != 0) {
            fontFamily = null;
        }
        if ((defaults & 0x80) != 0) {
            letterSpacing = unspecifiedUnit;
        }
        // Integer.MIN_VALUE stands for an unspecified align. A null textAlign is treated like a
        // set bit 9.
        int align = (defaults & 0x200) != 0 || textAlign == null ? Integer.MIN_VALUE : textAlign.value;
        if ((defaults & 0x400) != 0) {
            lineHeight = unspecifiedUnit;
        }
        if ((defaults & 0x800) != 0) {
            // 1 is Compose's TextOverflow.Clip.
            overflow = 1;
        }
        if ((defaults & 0x1000) != 0) {
            softWrap = true;
        }
        if ((defaults & 0x2000) != 0) {
            // No line limit.
            maxLines = Integer.MAX_VALUE;
        }
        if ((defaults & 0x4000) != 0) {
            minLines = 1;
        }
        // Bit 16, not 15: bits 4, 8 and 15 belong to Material parameters not taken here, so they
        // are never read.
        if ((defaults & 0x10000) != 0) {
            style = null;
        }
        // Both changed masks go out as 0, so the bridge compares every argument itself.
        TextComposableBridge.text(text, modifier, color, fontSize, fontWeight,
                TextComposableBridge.fontFamilyOf(fontFamily), letterSpacing, align, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, 0, 0);
    }
}
