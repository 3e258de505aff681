package unnamed;

/**
 * Operations on packed Compose TextUnits (a long: the unit type in bits 32..39, 1 sp and 2 em,
 * and the float value in the low 32 bits).
 */
public final class TextUnits {

    private TextUnits() {
    }

    /** The unit types by code: unspecified, sp, em. */
    public static final TextUnitType[] types = {
            new TextUnitType(0L), new TextUnitType(0x100000000L), new TextUnitType(0x200000000L)
    };

    /** The packed type of a unit (0 unspecified, 1 << 32 sp, 2 << 32 em). */
    public static long typeOf(long unit) {
        // Keeps bits 32..39 only. For example, the 12.0 sp unit 0x1_41400000 gives 0x1_00000000.
        return unit & 0xFF00000000L;
    }

    /** The float value of a unit. */
    public static float valueOf(long unit) {
        // The type bits are ignored. An unspecified unit reads whatever float its low bits hold.
        return Float.intBitsToFloat((int) unit);
    }

    public static float value(long unit) {
        return valueOf(unit);
    }

    /** Whether two units are the same (as TextUnit equality, on the packed value). */
    public static boolean isEqual(long a, long b) {
        // Type and raw float bits are compared together, so 0.0 sp and -0.0 sp differ.
        return a == b;
    }

    /** The unit as TextUnit prints it, e.g. "12.0.sp". */
    public static String describe(long unit) {
        long type = typeOf(unit);
        if (type == 0L) {
            return "Unspecified";
        } else if (type == 0x100000000L) {
            // Float's toString adds ".0" to whole numbers, giving "12.0.sp".
            return valueOf(unit) + ".sp";
        } else if (type == 0x200000000L) {
            return valueOf(unit) + ".em";
        }
        return "Invalid";
    }
}
