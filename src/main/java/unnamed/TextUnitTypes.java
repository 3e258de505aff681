package unnamed;

/** Compares packed TextUnit types (0 unspecified, 1 << 32 sp, 2 << 32 em). */
public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean isSame(long first, long second) {
        // Whole longs are compared, so full units with equal types but different values differ.
        return first == second;
    }
}
