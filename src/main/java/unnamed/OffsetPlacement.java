/*
 * Places content at a fixed offset from an anchor. calculate adds the offset's high 32 bits to the
 * anchor's left edge and its low 32 bits to the anchor's top edge. It aligns each result with
 * alignedPosition and packs x into the high half and y into the low half. Only the x alignment
 * depends on whether the direction is Pq.Ltr.
 */
package unnamed;

public final class OffsetPlacement implements ScrollDeltaCalculator {
    public final long offset;

    public OffsetPlacement(long j) {
        this.offset = j;
    }

    @Override
    public final long calculate(PixelBounds anchorBounds, long j, Pq layoutDirection, long j2) {
        long j3 = this.offset;
        int p = TimeUtils.alignedPosition(anchorBounds.left + ((int) (j3 >> 32)), (int) (j2 >> 32), (int) (j >> 32), layoutDirection == Pq.Ltr);
        return ((long) p << 32) | (TimeUtils.alignedPosition(anchorBounds.top + ((int) (j3 & 4294967295L)), (int) (j2 & 4294967295L), (int) (j & 4294967295L), true) & 4294967295L);
    }
}
