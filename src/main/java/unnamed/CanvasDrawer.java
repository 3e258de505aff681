/*
 * Draws two animated radar-style canvas scenes, chosen by kind, with progress driving the
 * fade-ins. Both center on the canvas midpoint and scale to half the shorter side. Points are
 * packed with x in the high 32 bits and y in the low 32 bits of a long. Kind 0 draws faint octagon
 * rings at every step fraction, then three diamond markers that fade in one after another. Any
 * other kind fades the rings in one by one, then sixteen spokes.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class CanvasDrawer implements Mapper {
    public final int kind;
    /**
     * Every fade derived from progress is clamped to 0..1, so values above 1 only keep everything
     * fully shown.
     */
    public final float progress;

    public CanvasDrawer(float f, int i) {
        this.kind = i;
        this.progress = f;
    }

    @Override
    public final Object invoke(Object obj) {
        int drawKind = this.kind;
        DrawContextInfo drawContextInfo = (DrawContextInfo) obj;
        switch (drawKind) {
            case 0:
                Checks.checkParameter(drawContextInfo, "$this$Canvas");
                // Example: a 200x100 canvas gives center (100, 50) and radius 50.
                float size = Float.intBitsToFloat((int) (drawContextInfo.size() >> 32)) / 2.0f;
                float size2 = Float.intBitsToFloat((int) (drawContextInfo.size() & 4294967295L)) / 2.0f;
                long center = (((long) Float.floatToRawIntBits(size)) << 32) | (4294967295L & Float.floatToRawIntBits(size2));
                float radius = Math.min(Float.intBitsToFloat((int) (drawContextInfo.size() >> 32)), Float.intBitsToFloat((int) (drawContextInfo.size() & 4294967295L))) / 2.0f;
                Iterator it = Static.fieldProgressSteps.iterator();
                int stepIndex = 0;
                while (it.hasNext()) {
                    Object step = it.next();
                    int nextStep = stepIndex + 1;
                    // Stops if the element counter wraps negative after Integer.MAX_VALUE items.
                    if (stepIndex < 0) {
                        SizeUtils.throwIndexOverflow();
                        throw null;
                    }
                    float stepValue = ((Number) step).floatValue();
                    // Rings in kind 0 ignore progress: every step fraction is drawn at once with
                    // 13% accent alpha. A step of 0.5 gives an octagon half the radius wide.
                    DrawContextInfo.drawPath(drawContextInfo, Static.buildOctagon(center, stepValue * radius), Colors.withAlpha(ColorAlpha.accent, 0.13f), new StrokeStyle(1.1f, 0.0f, 0, 0, null, 30), 52);
                    stepIndex = nextStep;
                }
                // Each marker: palette index, bearing in degrees, distance as a fraction of the radius
                List markers = ListFactory.listOf(new Trio[]{new Trio(2, 145.0d, 0.72f), new Trio(6, 25.0d, 0.46f), new Trio(11, 250.0d, 0.23f)});
                int markerIndex = 0;
                for (Object obj2 : markers) {
                    int nextMarker = markerIndex + 1;
                    if (markerIndex < 0) {
                        SizeUtils.throwIndexOverflow();
                        throw null;
                    }
                    Trio marker = (Trio) obj2;
                    int paletteIndex = ((Number) marker.first).intValue();
                    double bearing = ((Number) marker.second).doubleValue();
                    float distance = ((Number) marker.third).floatValue();
                    // Markers are staggered over thirds of progress. At progress 0.5, marker 0
                    // gets 1.0 and marker 1 gets 0.5. Marker 2 clamps to 0 and is skipped.
                    float progress2 = StringResources.clamp((this.progress * 3) - markerIndex, 0.0f, 1.0f);
                    if (!(progress2 <= 0.0f)) {
                        // Subtracting 90 degrees puts bearing 0 straight up, since screen y grows
                        // downward; bearing 90 then points right.
                        double radians = Math.toRadians(bearing - 90);
                        float centerX = Float.intBitsToFloat((int) (center >> 32));
                        double dCos = Math.cos(radians);
                        double d = radius;
                        double d2 = distance;
                        // The offset is distance times radius along the bearing; distance 0.46
                        // with radius 50 lands 23 px from the center.
                        float markerY = Float.intBitsToFloat((int) (center & 4294967295L)) + ((float) (d2 * (Math.sin(radians) * d)));
                        long markerPoint = (((long) Float.floatToRawIntBits(centerX + ((float) (dCos * d * d2)))) << 32) | (4294967295L & Float.floatToRawIntBits(markerY));
                        long markerColor = IdentifyOverlayUi.palettePick(paletteIndex);
                        // Half-width of the diamond in pixels; the path runs top, right, bottom,
                        // left.
                        float f2 = 15;
                        PathShape pathShapeCreate = PathShapeFactory.create();
                        pathShapeCreate.moveTo(Float.intBitsToFloat((int) (markerPoint >> 32)), Float.intBitsToFloat((int) (4294967295L & markerPoint)) - f2);
                        pathShapeCreate.lineTo(Float.intBitsToFloat((int) (markerPoint >> 32)) + f2, Float.intBitsToFloat((int) (4294967295L & markerPoint)));
                        pathShapeCreate.lineTo(Float.intBitsToFloat((int) (markerPoint >> 32)), Float.intBitsToFloat((int) (4294967295L & markerPoint)) + f2);
                        pathShapeCreate.lineTo(Float.intBitsToFloat((int) (markerPoint >> 32)) - f2, Float.intBitsToFloat((int) (markerPoint & 4294967295L)));
                        pathShapeCreate.close();
                        // A wide halo at 22% of the marker alpha is drawn first, then the thin
                        // outline over it, both fading with the marker.
                        DrawContextInfo.drawPath(drawContextInfo, pathShapeCreate, Colors.withAlpha(markerColor, 0.22f * progress2), new StrokeStyle(7.0f, 0.0f, 0, 0, null, 30), 52);
                        DrawContextInfo.drawPath(drawContextInfo, pathShapeCreate, Colors.withAlpha(markerColor, progress2), new StrokeStyle(2.0f, 0.0f, 0, 0, null, 30), 52);
                    }
                    markerIndex = nextMarker;
                }
                return Unit.INSTANCE;
            default:
                Checks.checkParameter(drawContextInfo, "$this$Canvas");
                float size3 = Float.intBitsToFloat((int) (drawContextInfo.size() >> 32)) / 2.0f;
                float size4 = Float.intBitsToFloat((int) (drawContextInfo.size() & 4294967295L)) / 2.0f;
                long center2 = (((long) Float.floatToRawIntBits(size3)) << 32) | (4294967295L & Float.floatToRawIntBits(size4));
                float radius2 = Math.min(Float.intBitsToFloat((int) (drawContextInfo.size() >> 32)), Float.intBitsToFloat((int) (drawContextInfo.size() & 4294967295L))) / 2.0f;
                List list = Static.fieldProgressSteps;
                Iterator it2 = list.iterator();
                int ringIndex = 0;
                while (true) {
                    boolean hasNext = it2.hasNext();
                    float currentProgress = this.progress;
                    if (!hasNext) {
                        // Spokes fade in with the last ring. With 4 steps, spokeAlpha stays 0 up
                        // to progress 0.75 and reaches 1 at progress 1.
                        float spokeAlpha = StringResources.clamp((currentProgress * list.size()) - (list.size() - 1), 0.0f, 1.0f);
                        if (spokeAlpha > 0.0f) {
                            for (int spoke = 0; spoke < 16; spoke++) {
                                // Angles step by pi/8, so the 16 spokes sit 22.5 degrees apart and
                                // cover the full circle.
                                double angle = (spoke * 3.141592653589793d) / 8;
                                DrawContextInfo.drawLine(drawContextInfo, Colors.withAlpha(ColorAlpha.accent, 0.13f * spokeAlpha), center2, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center2 >> 32)) + ((float) (Math.cos(angle) * radius2)))) << 32) | (4294967295L & Float.floatToRawIntBits(Float.intBitsToFloat((int) (center2 & 4294967295L)) + ((float) (Math.sin(angle) * radius2)))), 0.7f, 496);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    Object next = it2.next();
                    int nextRing = ringIndex + 1;
                    if (ringIndex < 0) {
                        SizeUtils.throwIndexOverflow();
                        throw null;
                    }
                    float ringValue = ((Number) next).floatValue();
                    // Ring i fades in over progress i/n to (i+1)/n. With 4 steps at progress 0.5,
                    // rings 0 and 1 are full, ring 2 is at exactly 0 and ring 3 clamps to 0.
                    float ringAlpha = StringResources.clamp((currentProgress * list.size()) - ringIndex, 0.0f, 1.0f);
                    if (!(ringAlpha <= 0.0f)) {
                        PathShape pathShapeBuildOctagon = Static.buildOctagon(center2, ringValue * radius2);
                        long accent = ColorAlpha.accent;
                        // Per-ring strength is read from airProgressSteps at the same index, so
                        // that list needs at least as many entries as fieldProgressSteps. The halo
                        // is drawn before the thin stroke.
                        DrawContextInfo.drawPath(drawContextInfo, pathShapeBuildOctagon, Colors.withAlpha(accent, ((Number) Static.airProgressSteps.get(ringIndex)).floatValue() * 0.22f * ringAlpha), new StrokeStyle(4.9f, 0.0f, 0, 0, null, 30), 52);
                        DrawContextInfo.drawPath(drawContextInfo, pathShapeBuildOctagon, Colors.withAlpha(accent, ((Number) Static.airProgressSteps.get(ringIndex)).floatValue() * ringAlpha), new StrokeStyle(1.4f, 0.0f, 0, 0, null, 30), 52);
                    }
                    ringIndex = nextRing;
                }
        }
    }
}
