package unnamed

/** A key and value of a scatter map, as its entries give them. */
class SlotEntry(override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?> {
    override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> && other.key == key && other.value == value

    /**
     * This is the Map.Entry hash rule, where null hashes as 0, so it matches other maps' entries.
     */
    override fun hashCode(): Int = key.hashCode() xor value.hashCode()

    override fun toString(): String = "$key=$value"
}
