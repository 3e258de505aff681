package unnamed;

import kotlin.jvm.functions.Function0;

/** The scroll logic of a scrollable list on one axis (Compose's ScrollingLogic): direction and axis conversions. */
public final class ScrollController {
    public final ListState state;
    public final Function0 shouldContinue;
    public final boolean horizontal;
    public final boolean reverse;

    public ScrollController(ListState state, Function0 shouldContinue, boolean horizontal, boolean reverse) {
        this.state = state;
        this.shouldContinue = shouldContinue;
        this.horizontal = horizontal;
        this.reverse = reverse;
    }

    public float applyDirection(float delta) {
        // A reversed list flips the sign, so a delta of +10 becomes -10.
        return reverse ? -delta : delta;
    }

    public float restoreDirection(float delta) {
        // The same flip as applyDirection; it is its own inverse, so applying both gives back the
        // original delta.
        return reverse ? -delta : delta;
    }

    /** The delta as a packed offset on this axis. */
    public long toOffset(float delta) {
        int bits = Float.floatToRawIntBits(delta);
        int zero = Float.floatToRawIntBits(0.0f);
        // Horizontal puts the delta in the high 32 bits (x) with y 0; vertical puts it in the low
        // 32 bits (y).
        return horizontal ? ((long) bits << 32) | (zero & 0xFFFFFFFFL) : ((long) zero << 32) | (bits & 0xFFFFFFFFL);
    }

    /** This axis's part of a packed offset. */
    public float toFloat(long offset) {
        return Float.intBitsToFloat(horizontal ? (int) (offset >> 32) : (int) offset);
    }
}
