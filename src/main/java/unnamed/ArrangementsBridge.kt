/*
 * Wraps a ScrollDispatcher2 as a Compose arrangement usable for both rows and columns; every
 * arrange call forwards to dispatchScroll with Compose's density and direction converted.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * Kotlin side of [Arrangements]: presents an arrangement of the copied layout code
 * ([ScrollDispatcher2], e.g. RowSpacing) as a real Compose arrangement, its spacing included.
 */
object ArrangementsBridge {
    @JvmStatic
    fun adapt(dispatcher: ScrollDispatcher2): Arrangement.HorizontalOrVertical = DispatcherArrangement(dispatcher)

    private class DispatcherArrangement(val dispatcher: ScrollDispatcher2) : Arrangement.HorizontalOrVertical {
        // Reads dispatcher.speed on each access, so the spacing follows the dispatcher's current
        // value.
        override val spacing: Dp
            get() = Dp(dispatcher.speed)

        override fun androidx.compose.ui.unit.Density.arrange(
            totalSize: Int,
            sizes: IntArray,
            layoutDirection: androidx.compose.ui.unit.LayoutDirection,
            outPositions: IntArray,
        ) {
            dispatcher.dispatchScroll(Density.of(this), totalSize, sizes, LayoutDirection.of(layoutDirection), outPositions)
        }

        // The vertical overload has no layout direction, so it passes Ltr: top-to-bottom placement
        // never mirrors.
        override fun androidx.compose.ui.unit.Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
            dispatcher.dispatchScroll(Density.of(this), totalSize, sizes, LayoutDirection.Ltr, outPositions)
        }

        // Equality and hash go by the wrapped dispatcher, so two adapt calls on one dispatcher
        // compare equal.
        override fun equals(other: Any?): Boolean = other is DispatcherArrangement && other.dispatcher == dispatcher

        override fun hashCode(): Int = dispatcher.hashCode()

        override fun toString(): String = dispatcher.toString()
    }
}
