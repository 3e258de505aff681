package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer

/** Lays text out with a Compose text measurer, for drawing on a canvas. */
open class TextLayoutFactory(@JvmField val measurer: TextMeasurer) {
    /**
     * This is static so Java can call it with any factory, a TextMeasure included.
     */
    companion object {
        /** The layout of [text] in [style] (one line per paragraph, unconstrained). */
        @JvmStatic
        fun layout(factory: TextLayoutFactory, text: String, style: TextStyleHolder): MeasuredText =
            MeasuredText(factory.measurer.measure(text, style.value))
    }
}

/** The composition's remembered text measurer (rememberTextMeasurer). */
class TextMeasure(measurer: TextMeasurer) : TextLayoutFactory(measurer)

/** A text layout to draw; [size] is its IntSize packed (width high, height low). */
class MeasuredText(@JvmField val result: TextLayoutResult) {
    /**
     * Width goes in the high 32 bits and height in the low 32, masked so a sign bit cannot spill
     * upward. For example, 100×20 gives 0x00000064_00000014.
     */
    val size: Long
        get() = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xFFFFFFFFL)
}
