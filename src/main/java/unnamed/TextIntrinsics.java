package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.font.FontFamily;
import java.util.Collections;
import java.util.List;

/** A text's measured widths before layout (Compose's MultiParagraphIntrinsics). */
public final class TextIntrinsics {
    public final MultiParagraphIntrinsics multiParagraphIntrinsics;

    @SuppressWarnings("unchecked")
    public TextIntrinsics(TextKey text, TextStyleHolder style, List<?> placeholders, DensityProvider density,
            FontFamily.Resolver fontFamilyResolver) {
        // Only plain text is passed, with no span or paragraph styles, so all styling comes from
        // style.value. The raw List cast checks nothing, so the elements must be what
        // MultiParagraphIntrinsics expects.
        multiParagraphIntrinsics = new MultiParagraphIntrinsics(new AnnotatedString(text.text, Collections.emptyList(), Collections.emptyList()),
                style.value, (List) placeholders, density, fontFamilyResolver);
    }

    /** The width the text takes on one line, unwrapped. */
    public float intrinsicWidth() {
        return multiParagraphIntrinsics.getMaxIntrinsicWidth();
    }

    /** Whether a font it resolved has since changed (e.g. a downloadable font arrived). */
    public boolean isStale() {
        return multiParagraphIntrinsics.getHasStaleResolvedFonts();
    }
}
