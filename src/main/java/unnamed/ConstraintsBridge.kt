/*
 * Wraps a raw long back into Compose's Constraints value class and reads one property, so Java
 * code can keep constraints as plain longs and still get Compose's own unpacking.
 */
package unnamed

import androidx.compose.ui.unit.Constraints as ComposeConstraints

/** Kotlin side of [Constraints] and [ConstraintsUtil]: Compose's Constraints accessors on packed values. */
object ConstraintsBridge {
    @JvmStatic
    fun minWidth(constraints: Long): Int = ComposeConstraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = ComposeConstraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = ComposeConstraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = ComposeConstraints(constraints).maxHeight

    /**
     * False when maxWidth is Constraints.Infinity (Int.MAX_VALUE), as for the width
     * ConstraintsUtil.createConstraints builds when mask bit 1 is set.
     */
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = ComposeConstraints(constraints).hasBoundedWidth

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = ComposeConstraints(constraints).hasBoundedHeight

    /**
     * Compose's own toString of the unpacked bounds, used by ConstraintsUtil.toDebugString.
     */
    @JvmStatic
    fun format(constraints: Long): String = ComposeConstraints(constraints).toString()
}
