package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asAndroidPath

/** The onboarding illustrations' values (OnboardingScreen.kt) for Java drawing code. */
object Static {
    /** Ring sizes of the "in the field" frame, as fractions of the radius. */
    @JvmField
    val fieldProgressSteps: List<Float> = unnamed.fieldProgressSteps

    /** Per-ring values of the "on air" frame. */
    @JvmField
    val airProgressSteps: List<Float> = unnamed.airProgressSteps

    /** The onboarding octagon around [center] (a packed Offset) with [radius] in pixels. */
    @JvmStatic
    fun buildOctagon(center: Long, radius: Float): PathShape {
        // Same packing as SizeValue: x in the high 32 bits, y in the low 32.
        val x = Float.fromBits((center shr 32).toInt())
        val y = Float.fromBits((center and 0xffffffffL).toInt())
        // asAndroidPath gives the android.graphics.Path that PathShape holds.
        return PathShape(unnamed.buildOctagon(Offset(x, y), radius).asAndroidPath())
    }
}
