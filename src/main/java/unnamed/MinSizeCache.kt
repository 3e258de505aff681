package unnamed

/** The inputs a text field's minimum size was computed from, and that size (packed). */
class MinSizeCache {
    @JvmField var layoutDirection: LayoutDirectionKind? = null
    @JvmField var density: DensityInfo? = null
    @JvmField var fontResolver: FontResolver? = null
    @JvmField var style: TextStyleData? = null
    @JvmField var typeface: Any? = null
    /**
     * Packed as MinSizeCalculator returns it: width in the high 32 bits, height in the low.
     */
    @JvmField var minSize: Long = 0L
}
