package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/** Compose's Constraints arithmetic on packed values. */
object ConstraintMath {
    /** The constraints shrunk (or grown) by horizontal and vertical pixels, packed. */
    @JvmStatic
    @JvmName("offset")
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Constraints = Constraints(constraints).offset(horizontal, vertical)

    /**
     * The width is coerced into the bounds: 500 within (0, 300) gives 300.
     */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    /**
     * The height is coerced the same way as the width.
     */
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}
