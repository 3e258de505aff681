/*
 * Tests whether a packed size, two 32-bit ints in one long, fits the packed available space.
 * layoutLine checks the low half, then the high half, and on a high-half overflow retries once
 * with space rebuilt from the constraints, padding and baseOffset.
 */
package unnamed;

public final class LayoutSegmenter {
    public final OverflowState layoutState;
    public final long constraints;
    public final int baseOffset;
    public final int padding;

    public LayoutSegmenter(OverflowState layoutState, long constraints, int baseOffset, int padding) {
        this.layoutState = layoutState;
        this.constraints = constraints;
        this.baseOffset = baseOffset;
        this.padding = padding;
    }

    public final ClipResult measureClip(FitResult fit, boolean clip, int index, int start, int width, int offset) {
        if (fit.clipped) {
            this.layoutState.getClass();
            OverflowKind kind = OverflowKind.Clip;
        }
        return null;
    }

    // Checks whether an item of the given packed size fits; if not, retries once with the remaining space
    public final FitResult layoutLine(boolean wrap, int index, long available, IntPair size, int depth, int start, int extra, boolean retried, boolean last) {
        int end = start + extra;
        if (size == null) {
            return new FitResult(true, true);
        }
        long packed = size.packed;
        this.layoutState.getClass();
        OverflowKind kind = OverflowKind.Clip;
        OverflowKind kind2 = OverflowKind.Clip;
        // A low-half overflow, or a depth at Integer.MAX_VALUE, reports (true, true) at once, with
        // no retry.
        if (depth >= Integer.MAX_VALUE || (int) (available & 4294967295L) - (int) (packed & 4294967295L) < 0) {
            return new FitResult(true, true);
        }
        // Index 0 is accepted whenever the low half fit, so the retry, which passes index 0, can
        // only fail through the check above.
        if (index == 0 || index < Integer.MAX_VALUE && (int) (available >> 32) - (int) (packed >> 32) >= 0) {
            Math.max(extra, (int) (packed & 4294967295L));
            return new FitResult(false, false);
        }
        if (retried) {
            return new FitResult(true, true);
        }
        // Example: an available low half of 100, padding 8 and extra 20 give 72, so a size with a
        // low half of 80 comes back clipped.
        long nextAvailable = IntPair.pack(ConstraintValues.widthOf(constraints), (int) (available & 4294967295L) - padding - extra);
        long nextSize = IntPair.pack((int) (packed >> 32) - baseOffset, (int) (packed & 4294967295L));
        FitResult next = layoutLine(wrap, 0, nextAvailable, new IntPair(nextSize), depth + 1, end, 0, true, false);
        return new FitResult(true, next.clipped);
    }
}
