package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset

/** The shrinker's copy of a gestures helper: panning a transformable state. */
object a {
    /**
     * Pans [state] by the packed offset [offset] (TransformableState.panBy); a state that is not
     * transformable is left alone.
     */
    @JvmStatic
    suspend fun a(state: Any?, offset: Long): Any? {
        if (state is TransformableState) {
            state.panBy(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
        }
        return Unit
    }
}
