/*
 * Lets Java code reach Compose's infiniteRepeatable. InfiniteRepeatable passes a tween and a
 * repeat mode and gets back a spec that loops for ever.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/** Compose's infiniteRepeatable (no start offset) for [InfiniteRepeatable]. */
object InfiniteRepeatableBridge {
    /**
     * The start offset is left at its default, so the first cycle starts with no shift.
     */
    @JvmStatic
    fun spec(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, repeatMode)
}
