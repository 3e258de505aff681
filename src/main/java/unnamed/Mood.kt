package unnamed

import androidx.compose.ui.graphics.Color

/**
 * State of the mesh status light, with the colour of its dot. The dot pulses slowly while the mesh
 * is away (starting up or needing a fix), steadily while calmly meshing with the gang, and fast
 * while alive with a call.
 */
enum class Mood(val color: Color) : DotStyle {
    /**
     * These are ARGB hex values with alpha FF, so every dot colour is fully opaque.
     */
    AWAY(Color(0xFFFFB300)),
    CALM(Color(0xFF3DDC84)),
    ALIVE(Color(0xFFFF4081));

    /** The dot colour packed as a Long, for Java drawing code. */
    override fun color(): Long = color.value.toLong()
}
