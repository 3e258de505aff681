package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Canvas;

import kotlin.jvm.functions.Function2;

/** The UI helpers of UiHelpers.kt (class UiHelpersKt) and their Java-side companions. */
public final class UiHelpers {
    /** The horizontal alignment of the notice columns: start. */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();

    private UiHelpers() {
    }

    /** UiHelpers.kt's SimpleLayout: the content laid out by SimpleLayoutMeasurePolicy. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void simpleLayout(androidx.compose.ui.Modifier modifier, ComposeFunction2 content, Composer composer, int changed) {
        // The modifier is unwrapped to Compose's own type and content is cast to Function2 before
        // the Kotlin SimpleLayout call; changed passes through.
        UiHelpersKt.SimpleLayout(LayoutModifier.unwrap(modifier), (Function2) content, composer, changed);
    }

    /** A duration in milliseconds as a short span text ("1 h 5 m", "under a minute"). */
    public static String formatDuration(long millis) {
        return DistanceFormat.Companion.spanText(millis);
    }

    /**
     * Draws a measured text with its top-left corner at topLeft (a packed Offset). color is a
     * packed Color; bit 1 of defaults set means the text keeps the colour of its own style.
     */
    public static void drawTextBlock(DrawContextInfo scope, fO text, long color, long topLeft, int defaults) {
        TextMeasureResult measured = (TextMeasureResult) text;
        // Value 2 in defaults picks the unspecified colour, so the layout paints with its own
        // style colour and the color argument is ignored.
        long paintColor = (defaults & 2) != 0 ? Clock.UNSPECIFIED : color;
        Canvas canvas = scope.scope.getDrawContext().getCanvas();
        // An Offset packs x's float bits in the high 32 bits and y's in the low. For example,
        // 0x41200000_41A00000 gives x = 10.0 and y = 20.0.
        float x = Float.intBitsToFloat((int) (topLeft >> 32));
        float y = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        // Restored in finally, so the translation never carries over to later drawing, even if
        // paint throws.
        canvas.save();
        try {
            canvas.translate(x, y);
            measured.layout.paint(canvas, paintColor);
        } finally {
            canvas.restore();
        }
    }
}
