package unnamed;

/** A density and font scale packed in one long as float bits (Compose's InlineDensity). */
public final class LocationKeys {
    /** InlineDensity.Unspecified: both halves NaN. */
    public static final long UNSET = 0x7fc00000_7fc00000L;
    /** The stability flag of the InlineDensity class (stable). */
    public static final int NO_SOURCE = 0;

    private LocationKeys() {
    }

    public static long pack(float density, float fontScale) {
        // Density goes in the high 32 bits and font scale in the low 32. The mask keeps the font
        // scale's sign bit out of the high half. Example: pack(1f, 1f) is 0x3f800000_3f800000.
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
    }
}
