package unnamed;

/** Touch bounds expansion constants: none (0) and the largest side value (15 bits). */
public final class IntRect {
    public static final long EMPTY = 0L;
    /**
     * 0x7FFF is 32767, the largest value that fits in 15 bits.
     */
    public static final int stable = 0x7FFF;

    private IntRect() {
    }
}
