package unnamed.packed

/**
 * The coordinates of an Offset kept packed in a Long (x in the high 32 bits, y in the low 32, as
 * float bits), as the app's Java pointer data holds positions.
 */
val Long.x: Float get() = Float.fromBits((this ushr 32).toInt())

val Long.y: Float get() = Float.fromBits((this and 0xFFFFFFFFL).toInt())
