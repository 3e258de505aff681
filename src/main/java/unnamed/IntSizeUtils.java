package unnamed;

/** A boxed Compose IntSize (width high 32 bits, height low 32) and its operations. */
public final class IntSizeUtils {
    public final long packed;
    public final long packedSize;

    public IntSizeUtils(long packed) {
        this.packed = packed;
        this.packedSize = packed;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    /** IntSize's text form, "width x height". */
    public static String format(long size) {
        // The shift moves width into the low half, and (int) keeps only the low 32 bits. For
        // example, packed 0x0000000A_00000014 prints "10 x 20".
        return (int) (size >> 32) + " x " + (int) size;
    }

    @Override
    public boolean equals(Object other) {
        // Only packed is compared. hashCode also uses only packed, so equal objects hash alike.
        return other instanceof IntSizeUtils && ((IntSizeUtils) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }
}
