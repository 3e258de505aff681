package unnamed;

import androidx.compose.runtime.MutableLongState;

/**
 * The identify overlay's emblem: two rings pulsing in the label colour (held still with reduce
 * motion) around the member's diamond in its own colour, outlined in the label colour.
 */
public final class DiamondPainter implements Mapper {
    public final int chitterId;
    public final boolean reduceMotion;
    public final long labelColor;
    public final MutableLongState time;

    public DiamondPainter(int chitterId, boolean reduceMotion, long labelColor, MutableLongState time) {
        this.chitterId = chitterId;
        this.reduceMotion = reduceMotion;
        this.labelColor = labelColor;
        this.time = time;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawContextInfo scope = (DrawContextInfo) drawScope;
        // The rings are drawn first so the diamond and its outline lie on top of them.
        new PulseRingDrawer(reduceMotion, labelColor, time).invoke(scope);
        long size = scope.size();
        long center = SizeValue.center(size);
        // The diamond's half-size is 32% of half the shorter side. For example, a 200 by 100 area
        // gives 50 * 0.32 = 16.
        float radius = SizeValue.minDimension(size) / 2.0f * 0.32f;
        RadarPath diamond = CanvasOps.markerPath(center, radius);
        // Mask 60 includes bit 3, so the style passed is ignored and the diamond is filled.
        DrawContextInfo.fillPath(scope, diamond, IdColors.colorFor(chitterId), null, 60);
        CanvasOps.drawDot(scope, diamond, labelColor, 3.0f, 1.0f);
        return kotlin.Unit.INSTANCE;
    }
}
