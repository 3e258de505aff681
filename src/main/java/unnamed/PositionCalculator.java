package unnamed;

/** Converts pointer positions between screen and local coordinates (packed Offsets). */
public interface PositionCalculator {
    /**
     * Both methods take and return packed Offsets, with x in the high 32 bits.
     */
    long screenToLocal(long positionOnScreen);

    long localToScreen(long localPosition);
}
