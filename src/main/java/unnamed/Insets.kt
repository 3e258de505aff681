/*
 * Padding in dp for a button or list content. Start and end are turned into left and right by the
 * layout direction, and top and bottom stay fixed. Equality and hashing compare all four values.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Padding values (start, top, end, bottom, in dp) for a button's or a list's content. */
class Insets(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : PaddingValues {
    /**
     * In left-to-right layouts start is the left side; in right-to-left layouts end is. With start
     * 16 and end 8, right-to-left gives a left padding of 8 and a right padding of 16.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) start else end)

    override fun calculateTopPadding(): Dp = Dp(top)

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) end else start)

    override fun calculateBottomPadding(): Dp = Dp(bottom)

    override fun equals(other: Any?): Boolean =
        other is Insets && other.start == start && other.top == top && other.end == end && other.bottom == bottom

    /**
     * The four floats are combined with the 31 multiplier in field order, which matches the fields
     * compared in equals.
     */
    override fun hashCode(): Int = ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()

    /**
     * Each float is printed before a literal ".dp", so a start of 16 shows as "16.0.dp".
     */
    override fun toString(): String = "Insets(start=$start.dp, top=$top.dp, end=$end.dp, bottom=$bottom.dp)"
}
