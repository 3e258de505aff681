package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * The venue map's transform as last drawn (zoom, pan, the map square and the rotation about the
 * pivot), kept so a tap can be turned back into map coordinates.
 */
class MapTransform {
    /**
     * The defaults are the identity (scale 1, no pan, no rotation) until the first draw sets them.
     */
    var scale: Float = 1f
    var panX: Float = 0f
    var panY: Float = 0f
    var left: Float = 0f
    var top: Float = 0f
    var side: Float = 1f
    var pivot: Offset = Offset.Zero
    var rotation: Float = 0f
}
