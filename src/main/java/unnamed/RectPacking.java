package unnamed;

/** Packs a touch bounds expansion: four 15-bit sides (Compose's TouchBoundsExpansion). */
public final class RectPacking {
    private RectPacking() {
    }

    /**
     * The four sides go to packSlots in left, top, right, bottom order.
     */
    public static long pack(int left, int top, int right, int bottom) {
        return SlotIdHolder.packSlots(left, top, right, bottom);
    }
}
