package unnamed;

/** Receives packed offsets: a plain offset, or a drag's position change. */
public interface LongSink {
    /**
     * Offsets are packed as in Compose's Offset: x float bits in the high half, y in the low half.
     */
    void onOffset(long offset);

    void onDrag(long positionChange);
}
