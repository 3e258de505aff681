package unnamed

/** A magnifier's blocks (kind 4): where it looks (a packed Offset) and what to do with its size. */
class MagnifierBlock(
    @JvmField val kind: Int,
    @JvmField val center: () -> Any?,
    @JvmField val onSizeChanged: (Any?) -> Any?,
)
