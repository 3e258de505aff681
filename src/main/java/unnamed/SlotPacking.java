package unnamed;

/** Packed slot constants: the bit that marks a packed value. */
public final class SlotPacking {
    /**
     * This is a bit index, not a mask. 1L << 63 sets a long's sign bit.
     */
    public static final int marker = 63;

    private SlotPacking() {
    }
}
