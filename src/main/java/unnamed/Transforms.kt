package unnamed

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.panBy
import androidx.compose.ui.geometry.Offset

/** A gestures helper for the app's code: panning a transformable state. */
object Transforms {
    /**
     * Pans [state] by the packed offset [offset] (TransformableState.panBy); a state that is not
     * transformable is left alone.
     */
    @JvmStatic
    suspend fun panBy(state: Any?, offset: Long): Any? {
        if (state is TransformableState) {
            // The high 32 bits are x and the low 32 bits y, as float bits: 0x3F80000040000000
            // gives (1.0, 2.0).
            state.panBy(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
        }
        return Unit
    }
}
