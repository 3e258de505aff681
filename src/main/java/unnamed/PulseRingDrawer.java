/*
 * Draws two concentric rings around the centre of the canvas whose radii move in opposite
 * directions as the long time state changes, so one ring grows while the other shrinks. The caller
 * supplies the reduce-motion flag, the ring colour and the time state, which is read on every
 * draw; with motion reduced the rings stay fixed at their midpoint.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableLongState;

public final class PulseRingDrawer implements Mapper {
    public final boolean reduceMotion;
    public final long color;
    public final MutableLongState timeState;

    public PulseRingDrawer(boolean reduceMotion, long color, MutableLongState timeState) {
        this.reduceMotion = reduceMotion;
        this.color = color;
        this.timeState = timeState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContextInfo drawContextInfo = (DrawContextInfo) obj;
        Checks.requireNonNullParameter(drawContextInfo, "$this$Canvas");
        // The size packs the width's float bits in the upper 32 bits and the height's in the lower
        // 32, and the centre is repacked the same way.
        float centerX = Float.intBitsToFloat((int) (drawContextInfo.getSize() >> 32)) / 2.0f;
        float centerY = Float.intBitsToFloat((int) (drawContextInfo.getSize() & 4294967295L)) / 2.0f;
        long center = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
        float radius = SizeValue.minDimension(drawContextInfo.getSize()) / 2.0f;
        // Pulse amount in [0, 0.5]; held at 0.25 when motion is reduced.
        float pulse = (this.reduceMotion ? 0.5f : ((float) Math.sin((this.timeState.getLongValue() / 1200.0f) * 6.2831855f)) * 0.5f + 0.5f) * 0.5f;
        // The inner radius runs from 0.45 to 0.95 of the half-size while the outer runs back from
        // 0.95 to 0.45, so at pulse 0.25 both sit at 0.7; one sine cycle spans 1200 units of the
        // time value.
        CircleBounds innerRing = RingPainter.circleBounds(center, (0.45f + pulse) * radius);
        long color = this.color;
        RingPainter.drawRing(drawContextInfo, innerRing, color, 1.4f, 0.85f);
        RingPainter.drawRing(drawContextInfo, RingPainter.circleBounds(center, (0.95f - pulse) * radius), color, 1.0f, 0.35f);
        return Unit.INSTANCE;
    }
}
