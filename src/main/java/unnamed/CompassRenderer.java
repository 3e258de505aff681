/*
 * Draws one frame of a heading-rotated radar dial onto a Compose-style draw scope. It builds a
 * cached set of faint rings, a rotated grid of spokes, ticks and range rings, a heading needle
 * with outline labels, a pulsing centre marker, and one marker plus a short label for each peer
 * entry. If both a home position and the user position are known, it also draws a home crosshair
 * with a distance label. Positions are packed into longs, with the float bits of x in the high
 * word and y in the low word. The lastSize, ringPoints, headingCache and decoration objects are
 * written during drawing, so they carry state into the next call when the caller passes the same
 * instances again.
 */
package unnamed;

import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CompassRenderer implements Mapper {
    public final Float heading;
    /**
     * Width and height at which ringPoints was last built. Index 0 holds the width and index 1 the
     * height, and invoke overwrites both when the canvas size changes.
     */
    public final float[] lastSize;
    /**
     * Fifteen concentric ring paths produced by CanvasOps.polarPoint, kept between frames and
     * rebuilt only when the canvas size stops matching lastSize.
     */
    public final ArrayList ringPoints;
    public final DecorationHolder decoration;
    public final TextLayoutFactory textLayoutFactory;
    public final String[] labels;
    public final TextStyleHolder fontStyle;
    /**
     * Read as an ARGB colour for the centre marker. A value of 0 selects ringColor instead.
     */
    public final int timerMode;
    public final long ringColor;
    /**
     * When non-null, the centre marker gets an inner dot in the colour IdColors assigns to this
     * id.
     */
    public final Integer highlightId;
    public final List entries;
    public final KeyPair userLocation;
    public final boolean smoothingEnabled;
    public final boolean smoothingPaused;
    /**
     * Per-entry smoothed bearing in degrees, keyed by entry id. It is read and written only while
     * smoothing is enabled and not paused.
     */
    public final SnapshotStateMap headingCache;
    public final long currentTime;
    /**
     * Per-entry time value passed to Sonar.fadeAlpha to get the flash amount. A missing id behaves
     * as time 0.
     */
    public final SnapshotStateMap lastSeenTimes;
    /**
     * Ids whose needsAttention state no longer makes their marker pulse.
     */
    public final Set ignoredIds;
    public final boolean showExtras;
    /**
     * Called with an entry id and expected to return a non-null label string, which
     * checkNotNullParameter enforces.
     */
    public final DisposeBlock labelFunction;
    public final TextStyleHolder labelStyle;
    public final Candidate homeLocation;
    public final String ownerLabel;
    /**
     * Read through getLongValue for the sine pulse that drives the centre marker and the size of
     * pulsing markers.
     */
    public final MutableLongState animationTime;
    public final MutableLongState fadeTime;
    public final MutableLongState blinkTime;

    /**
     * Only stores references. No argument is copied or checked here, so every check and every
     * state change happens in invoke.
     */
    public CompassRenderer(Float heading, float[] lastSize, ArrayList ringPoints, DecorationHolder decoration, TextLayoutFactory textLayoutFactory, String[] labels, TextStyleHolder fontStyle, int timerMode, long ringColor, Integer highlightId, List entries, KeyPair userLocation, boolean smoothingEnabled, boolean smoothingPaused, SnapshotStateMap headingCache, long currentTime, SnapshotStateMap lastSeenTimes, Set ignoredIds, boolean showExtras, DisposeBlock labelFunction, TextStyleHolder labelStyle, Candidate homeLocation, String ownerLabel, MutableLongState animationTime, MutableLongState fadeTime, MutableLongState blinkTime) {
        this.heading = heading;
        this.lastSize = lastSize;
        this.ringPoints = ringPoints;
        this.decoration = decoration;
        this.textLayoutFactory = textLayoutFactory;
        this.labels = labels;
        this.fontStyle = fontStyle;
        this.timerMode = timerMode;
        this.ringColor = ringColor;
        this.highlightId = highlightId;
        this.entries = entries;
        this.userLocation = userLocation;
        this.smoothingEnabled = smoothingEnabled;
        this.smoothingPaused = smoothingPaused;
        this.headingCache = headingCache;
        this.currentTime = currentTime;
        this.lastSeenTimes = lastSeenTimes;
        this.ignoredIds = ignoredIds;
        this.showExtras = showExtras;
        this.labelFunction = labelFunction;
        this.labelStyle = labelStyle;
        this.homeLocation = homeLocation;
        this.ownerLabel = ownerLabel;
        this.animationTime = animationTime;
        this.fadeTime = fadeTime;
        this.blinkTime = blinkTime;
    }

    @Override
    public final Object invoke(Object v) {
        // The single argument must be the draw scope. Any other type fails this cast with a
        // ClassCastException.
        DrawContextInfo $this$Canvas = (DrawContextInfo) v;
        // Boxed signs used later as the x and y directions of the four corner brackets.
        Integer minusOne = -1;
        Integer plusOne = 1;
        Checks.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // The padding is 6% of half the value SizeValue.sizeOf returns. The centre is lifted by
        // this amount, and the usable half-height shrinks by it.
        float padding = SizeValue.sizeOf($this$Canvas.size()) / 2.0F * 0.06F;
        float centerX = Float.intBitsToFloat((int) ($this$Canvas.size() >> 32)) / 2.0F;
        // The size long unpacks the same way as offsets: the high word holds the width bits and
        // the low word holds the height bits.
        float centerY = Float.intBitsToFloat((int) ($this$Canvas.size() & 0xffffffffL)) / 2.0F - padding;
        // offsets are packed as two float bit patterns: x in the high word, y in the low word
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        // The radius fits the smaller of the half-width and the padded half-height, then keeps 94%
        // of it. For a 400 by 600 canvas with padding 10, this is min(200, 290) * 0.94 = 188.
        float outerRadius = Math.min(Float.intBitsToFloat((int) ($this$Canvas.size() >> 32)) / 2.0F,
                Float.intBitsToFloat((int) ($this$Canvas.size() & 0xffffffffL)) / 2.0F - padding) * 0.94F;
        // Absolute radii of the four range rings, found by scaling each fraction in
        // Sonar.ringStops by outerRadius. Entry markers, the grid rings and the home marker all
        // use these radii.
        float[] ringStopAbsolute = new float[4];

        for (int i = 0; i < 4; i++) {
            ringStopAbsolute[i] = Sonar.ringStops[i] * outerRadius;
        }

        LongState animationLongState = this.animationTime;
        // A sine over animationTime with a period of 800, shifted into the range 0 to 1. At time
        // 200 it is sin(pi/2) * 0.5 + 0.5 = 1.
        float animationPulse = (float) Math.sin(animationLongState.getLongValue() / 800.0F * 6.2831855F) * 0.5F + 0.5F;
        Float headingVal = this.heading;
        // A missing heading counts as 0, so the dial is drawn unrotated.
        float headingRotation = -(headingVal != null ? headingVal : 0.0F);

        // rebuild the cached range rings whenever the canvas size changes
        if (this.lastSize[0] != Float.intBitsToFloat((int) ($this$Canvas.size() >> 32))
                || this.lastSize[1] != Float.intBitsToFloat((int) ($this$Canvas.size() & 0xffffffffL))) {
            this.lastSize[0] = Float.intBitsToFloat((int) ($this$Canvas.size() >> 32));
            this.lastSize[1] = Float.intBitsToFloat((int) ($this$Canvas.size() & 0xffffffffL));
            // Clearing before refilling keeps exactly 15 rings in the list.
            this.ringPoints.clear();

            // Ring n has radius n/15 of outerRadius. With outerRadius 150 the radii run 10, 20,
            // ... 150.
            for (int ring = 1; ring <= 15; ring++) {
                this.ringPoints.add(CanvasOps.polarPoint(center, (float) ring / 15 * outerRadius));
            }
        }

        animationLongState.getLongValue();
        // Half of the fade value for fadeTime over 400. Only the outermost grid ring gets this
        // extra alpha.
        float smoothingProgress = Sonar.fadeAlpha(this.fadeTime.getLongValue(), 400.0F) * 0.5F;
        CanvasState radarCanvas = $this$Canvas.canvas();
        long previousSize = radarCanvas.getSize();
        // The save, together with the restore in finally, limits the rotation to the grid. The
        // needle, labels, centre marker and entries below are drawn unrotated, and they apply
        // headingRotation to their own angles instead.
        radarCanvas.getCanvas().save();
        try {
            ((MultiDelegate) radarCanvas.transform).rotateAroundPivot(center, headingRotation);

            Iterator radarRingIt = this.ringPoints.iterator();
            Checks.checkNotNullExpressionValue(radarRingIt, "iterator(...)");

            // Each cached ring is drawn with stroke 1.0 at a faint alpha of 0.045.
            while (radarRingIt.hasNext()) {
                Object radarRing = radarRingIt.next();
                Checks.checkNotNullExpressionValue(radarRing, "next(...)");
                CanvasOps.drawDot($this$Canvas, (RadarPath) radarRing, this.ringColor, 1.0F, 0.045F);
            }

            // There are 16 spokes at 22.5 degree steps, starting at the top because of the -90
            // degree offset. Each runs from 12% of the radius to the rim, and the even spokes
            // (every 45 degrees) use alpha 0.08 instead of 0.045.
            for (int spoke = 0; spoke < 16; spoke++) {
                double a = Math.toRadians(spoke * 22.5 - 90.0);
                float cosA = (float) Math.cos(a);
                float sinA = (float) Math.sin(a);
                float innerY = sinA * outerRadius * 0.12F + centerY;
                long spokeFrom = (long) Float.floatToRawIntBits(cosA * outerRadius * 0.12F + centerX) << 32
                        | Float.floatToRawIntBits(innerY) & 0xffffffffL;
                float outerX = cosA * outerRadius + centerX;
                float outerY = sinA * outerRadius + centerY;
                long spokeTo = (long) Float.floatToRawIntBits(outerX) << 32 | Float.floatToRawIntBits(outerY) & 0xffffffffL;
                CanvasOps.drawSegment($this$Canvas, spokeFrom, spokeTo, this.ringColor, 1.0F,
                        spoke % 2 == 0 ? 0.08F : 0.045F);
            }

            // There are 48 rim ticks at 7.5 degree steps. Every fourth tick, one per 30 degrees,
            // starts at 90% of the radius. The others start at 95.5%, which makes them shorter.
            for (int tick = 0; tick < 48; tick++) {
                double a = Math.toRadians(tick * 7.5 - 90.0);
                float nx = (float) Math.cos(a);
                float ny = (float) Math.sin(a);
                float tickInner = 0.9F;
                if (tick % 4 != 0) {
                    tickInner = 0.955F;
                }
                float fromX = nx * outerRadius * tickInner + centerX;
                float fromY = ny * outerRadius * tickInner + centerY;
                long tickFrom = (long) Float.floatToRawIntBits(fromX) << 32 | Float.floatToRawIntBits(fromY) & 0xffffffffL;
                float toX = nx * outerRadius + centerX;
                float toY = ny * outerRadius + centerY;
                long tickTo = (long) Float.floatToRawIntBits(toX) << 32 | Float.floatToRawIntBits(toY) & 0xffffffffL;
                CanvasOps.drawSegment($this$Canvas, tickFrom, tickTo, this.ringColor, 1.2F, 0.14F);
            }

            for (int gridRingIndex = 0; gridRingIndex < 4; gridRingIndex++) {
                float ringR = ringStopAbsolute[gridRingIndex];
                // The alpha fades outward: rings 0 to 3 get 0.31, 0.26, 0.21 and 0.16. Ring 3 also
                // adds smoothingProgress, and the sum is capped at 1.
                float gridOuterAlpha = (3 - gridRingIndex) * 0.05F + 0.16F;
                float gridRing4Alpha = gridRingIndex == 3 ? smoothingProgress : 0.0F;
                RadarPath ringPath = CanvasOps.polarPoint(center, ringR);
                float ringAlpha = gridOuterAlpha + gridRing4Alpha;
                if (ringAlpha > 1.0F) {
                    ringAlpha = 1.0F;
                }
                CanvasOps.drawDot($this$Canvas, ringPath, this.ringColor, 2.0F, ringAlpha);
            }

            // This faint circle at 96.2% of the outer ring radius matches the radius used for the
            // home marker below.
            CanvasOps.drawDot($this$Canvas, CanvasOps.polarPoint(center, ringStopAbsolute[3] * 0.962F), this.ringColor, 1.4F, 0.1F);
        } finally {
            // Restores the transform saved above, even if a draw call throws.
            TransformRestore.restore(radarCanvas, previousSize);
        }

        // heading needle
        double cursorAngle = Math.toRadians(headingRotation - 90.0);
        // The needle uses headingRotation - 90 degrees, the same angle at which the rotated grid
        // puts its first spoke.
        float cosA = (float) Math.cos(cursorAngle);
        float sinA = (float) Math.sin(cursorAngle);
        float tipX = cosA * outerRadius + centerX;
        float tipY = sinA * outerRadius + centerY;
        long tip = (long) Float.floatToRawIntBits(tipX) << 32 | Float.floatToRawIntBits(tipY) & 0xffffffffL;
        // The triangle's base lies 13 units inside the rim. Its half-width of 5.5 runs along the
        // perpendicular (-sinA, cosA), so the tip points outward along the needle direction.
        float baseDistance = outerRadius - 13.0F;
        float perpX = -sinA;
        EditablePath needle = PathFactory.create();
        needle.moveTo(Float.intBitsToFloat((int) (tip >> 32)), Float.intBitsToFloat((int) (tip & 0xffffffffL)));
        float baseX = cosA * baseDistance;
        float halfWidthX = perpX * 5.5F;
        float baseY = sinA * baseDistance;
        float halfWidthY = 5.5F * cosA;
        needle.lineTo(centerX + baseX + halfWidthX, centerY + baseY + halfWidthY);
        needle.lineTo(centerX + baseX - halfWidthX, centerY + baseY - halfWidthY);
        needle.close();
        long needleColor = ColorValue.withAlpha(Palette.needleColor, 0.35F);
        // The filled head and the shaft drawn next share needleColor, which is Palette.needleColor
        // at 35% alpha.
        DrawContextInfo.fillPath($this$Canvas, needle, needleColor, null, 28);
        // The shaft runs from 26 units inside the rim to the centre of the triangle's base.
        float tailDistance = outerRadius - 26.0F;
        float tailY = tailDistance * sinA + centerY;
        long tail = (long) Float.floatToRawIntBits(cosA * tailDistance + centerX) << 32
                | Float.floatToRawIntBits(tailY) & 0xffffffffL;
        float headX = centerX + baseX;
        float headY = centerY + baseY;
        CanvasOps.drawSegment($this$Canvas, tail,
                (long) Float.floatToRawIntBits(headX) << 32 | Float.floatToRawIntBits(headY) & 0xffffffffL,
                needleColor, 2.0F, 0.7F);

        float canvasWidth = Float.intBitsToFloat((int) ($this$Canvas.size() >> 32));
        float canvasHeight = Float.intBitsToFloat((int) ($this$Canvas.size() & 0xffffffffL));
        DecorationHolder decoration = this.decoration;
        TextLayoutFactory textLayoutFactory = this.textLayoutFactory;
        // Lays out the label texts. The code below reads labelLayouts, labelWidths, labelHeights
        // and labelOffsets from the decoration after this call.
        decoration.draw($this$Canvas, textLayoutFactory, this.labels, this.fontStyle, ringStopAbsolute, canvasWidth, canvasHeight);
        MeasuredText[] labelLayouts = decoration.labelLayouts;
        // With no layouts the label pass is skipped. Otherwise labelOffsets must hold two floats
        // per layout.
        if (labelLayouts != null) {
            // Fills labelOffsets from the ring radii, the label sizes and the absolute direction
            // cosines of the needle.
            Sonar.computeOutline(ringStopAbsolute, decoration.labelWidths, decoration.labelHeights,
                    Math.abs(cosA), Math.abs(sinA), decoration.labelOffsets);
            int length = labelLayouts.length;
            for (int index = 0; index < length; index++) {
                float[] offsets = decoration.labelOffsets;
                float offsetX = offsets[index * 2];
                float offsetY = offsets[index * 2 + 1];
                // rotate the label offset into the needle's frame and center the text on it
                float labelX = perpX * offsetY + (cosA * offsetX + centerX) - decoration.labelWidths[index] / 2.0F;
                float labelY = offsetY * cosA + (offsetX * sinA + centerY) - decoration.labelHeights[index] / 2.0F;
                DrawHelpers.drawText($this$Canvas, labelLayouts[index], 0L,
                        (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL, 250);
            }
        }

        animationLongState.getLongValue();
        float blink = Sonar.fadeAlpha(this.blinkTime.getLongValue(), 800.0F);
        long centerColor;
        // A positive blink overrides the mode colour.
        if (blink > 0.0F) {
            centerColor = Palette.blinkColor;
        } else {
            int mode = this.timerMode;
            ColorValue modeColor = new ColorValue(Colors.fromArgb(mode));
            // A timerMode of 0 maps to no colour, which falls back to ringColor.
            if (mode == 0) {
                modeColor = null;
            }
            centerColor = modeColor != null ? modeColor.value : this.ringColor;
        }
        float pulseGrowth = animationPulse * 5.0F;
        // The radius is 12 plus up to 5 from the pulse, plus 10 times blink. With blink 0 and
        // pulse 1 it is 17. The alpha also pulses, between 0.65 and 1.0.
        float centerRadius = blink * 10.0F + (12.0F + pulseGrowth);
        CanvasOps.drawDot($this$Canvas, CanvasOps.markerPath(center, centerRadius), centerColor, 2.5F, animationPulse * 0.35F + 0.65F);
        Integer highlightId = this.highlightId;
        if (highlightId != null) {
            float innerRadius = centerRadius * 0.42F;
            // A shadow disc 2 units larger is drawn first, so the id-coloured disc on top appears
            // outlined.
            DrawContextInfo.fillPath($this$Canvas, CanvasOps.markerPath(center, innerRadius + 2.0F), Palette.shadowColor, null, 60);
            DrawContextInfo.fillPath($this$Canvas, CanvasOps.markerPath(center, innerRadius), IdColors.colorFor(highlightId), null, 60);
        }
        // Drawn after the centre marker, with a radius 6 units larger, so it sits over the pulsing
        // disc.
        DrawHelpers.drawCenterIcon($this$Canvas, center, centerRadius + 6.0F);

        // Label boxes already drawn in this frame. Entries come in sorted order, so an earlier
        // entry keeps its label when a later one would overlap it.
        ArrayList placedLabels = new ArrayList<>();
        Iterator entryIt = ListUtil.sortedWith(this.entries, new EntryComparator(15)).iterator();
        KeyPair location = this.userLocation;
        TextStyleHolder labelStyle = this.labelStyle;
        entryLoop:
        while (entryIt.hasNext()) {
            PeerEntry entry = (PeerEntry) entryIt.next();
            int hops = entry.hops;
            int ringIndex;
            // Hop counts pick the ring: 0 or less goes to the innermost ring, 1 to the second, 2
            // to 4 to the third, and 5 or more to the outermost.
            if (hops <= 0) {
                ringIndex = 0;
            } else if (hops == 1) {
                ringIndex = 1;
            } else if (hops <= 4) {
                ringIndex = 2;
            } else {
                ringIndex = 3;
            }
            Integer entryLat = entry.latitudeE7;
            Integer entryLon = entry.longitudeE7;
            long seenAt = 0L;
            double bearing;
            // A real bearing needs the user position, both entry coordinates and a positive
            // locationTime.
            if (location != null && entryLat != null && entryLon != null && entry.locationTime > 0L) {
                bearing = bearing(location, entryLat, entryLon);
            } else {
                // no position: spread entries around the dial by id
                bearing = 360.0F / 16 * ((entry.nodeId % 16 + 16) % 16 * 7 % 16);
            }
            float angle = (float) bearing;
            if (this.smoothingEnabled && !this.smoothingPaused) {
                Integer id = entry.getId();
                SnapshotStateMap cache = this.headingCache;
                Float previous = (Float) cache.get(id);
                if (previous == null) {
                    // The first sighting stores the raw bearing, so smoothing starts from there.
                    cache.put(entry.getId(), angle);
                } else {
                    // move a third of the shortest way towards the new bearing
                    float previousAngle = previous;
                    // Adding 540 before the modulo keeps the operand non-negative for angles in
                    // 0..360, and the result is a signed difference in -180..180. For a previous
                    // angle of 350 and a new one of 10, the difference is 20, and 350 + 6.8 wraps
                    // to 356.8.
                    angle = (((angle - previousAngle + 540.0F) % 360.0F - 180.0F) * 0.34F + previousAngle + 360.0F) % 360.0F;
                    cache.put(entry.getId(), angle);
                }
            }
            // Bearing 0 sits at the top of the dial. Adding headingRotation turns the marker with
            // the grid.
            double markerAngle = Math.toRadians(angle + headingRotation - 90.0);
            float markerX = ringStopAbsolute[ringIndex] * (float) Math.cos(markerAngle) + centerX;
            float markerY = ringStopAbsolute[ringIndex] * (float) Math.sin(markerAngle) + centerY;
            long markerPos = (long) Float.floatToRawIntBits(markerX) << 32 | Float.floatToRawIntBits(markerY) & 0xffffffffL;
            long age = this.currentTime - entry.lastHeard;
            // An entry whose lastHeard is later than currentTime counts as heard just now.
            if (age < 0L) {
                age = 0L;
            }
            animationLongState.getLongValue();
            Long lastSeen = (Long) this.lastSeenTimes.get(entry.getId());
            if (lastSeen != null) {
                seenAt = lastSeen;
            }
            // Entries with no recorded time pass 0 here.
            float flash = Sonar.fadeAlpha(seenAt, 400.0F);
            PeerStatus status = PeerStatusLookup.fromCode(entry.statusCode);
            long statusColor;
            // A null status maps to -1, which falls into the default branch. There the colour
            // depends only on age: fresh below 15000, stale otherwise.
            switch (status == null ? -1 : PeerStatusMappings.SWITCH_MAP[status.ordinal()]) {
                case 1:
                case 2:
                    statusColor = Palette.primaryStatusColor();
                    break;
                case 3:
                    statusColor = Palette.highlightColor();
                    break;
                case 4:
                    statusColor = IdColors.colorFor(entry.getId());
                    break;
                case 5:
                case 6:
                    statusColor = Palette.secondaryStatusColor();
                    break;
                case 7:
                case 8:
                case 9:
                    statusColor = Palette.tertiaryStatusColor();
                    break;
                default:
                    if (age < 15000L) {
                        statusColor = Palette.freshColor;
                        break;
                    }
                    statusColor = Palette.staleColor();
                    break;
            }
            // The base alpha is 0.9 up to age 180000, 0.5 up to 600000, and 0.25 beyond that, plus
            // 0.6 times flash, capped at 1. For age 200000 and flash 0.5 this gives 0.8.
            float alpha = Ranges.atMost(0.6F * flash + (age > 600000L ? 0.25F : age > 180000L ? 0.5F : 0.9F), 1.0F);
            boolean pulsing;
            // An entry pulses if it needs attention and is not ignored, or if its status is OMW,
            // IDENTIFY or FINALE.
            if (entry.needsAttention() && !this.ignoredIds.contains(entry.getId())) {
                pulsing = true;
            } else {
                pulsing = status == PeerStatus.OMW || status == PeerStatus.IDENTIFY || status == PeerStatus.FINALE;
            }
            // The base size is 8, plus up to 3 from flash, plus the pulse growth when pulsing.
            // With flash 0 and pulse 1 a pulsing marker has size 13.
            float markerSize = (pulsing ? pulseGrowth : 0.0F) + (flash * 3.0F + 8.0F);
            // older entries draw fewer diamond edges
            int visibleEdges;
            if (age > 600000L) {
                visibleEdges = 2;
            } else if (age > 300000L) {
                visibleEdges = 3;
            } else {
                visibleEdges = 4;
            }
            if (visibleEdges == 4) {
                CanvasOps.drawDot($this$Canvas, CanvasOps.markerPath(markerPos, markerSize), statusColor, 2.2F, alpha);
            } else {
                Checks.checkNotNullParameter($this$Canvas, "$this$decayedDiamond");
                // Corners go clockwise: top, right, bottom, left. Edge i joins corner i to corner
                // (i+1) % 4, so 3 edges leave the left-to-top side open, and 2 edges leave only
                // the right-hand pair.
                OffsetBox[] corners = new OffsetBox[4];
                float topY = markerY - markerSize;
                corners[0] = new OffsetBox((long) Float.floatToRawIntBits(markerX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL);
                float rightX = markerX + markerSize;
                corners[1] = new OffsetBox((long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(markerY) & 0xffffffffL);
                float bottomY = markerY + markerSize;
                corners[2] = new OffsetBox((long) Float.floatToRawIntBits(markerX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL);
                float leftX = markerX - markerSize;
                corners[3] = new OffsetBox((long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(markerY) & 0xffffffffL);
                List cornerList = ArrayLists.asList(corners);
                int edges = Ranges.clampInt(visibleEdges, 0, 4);
                int edge = 0;
                while (edge < edges) {
                    long from = ((OffsetBox) cornerList.get(edge)).packed;
                    edge++;
                    CanvasOps.drawSegment($this$Canvas, from, ((OffsetBox) cornerList.get(edge % 4)).packed, statusColor, 2.2F, alpha);
                }
            }
            // The inner id dot and its shadow appear only below age 600000. An entry at exactly
            // 600000 still shows three edges but no dot.
            if (age < 600000L) {
                float dotRadius = markerSize * 0.42F;
                DrawContextInfo.fillPath($this$Canvas, CanvasOps.markerPath(markerPos, dotRadius + 2.0F),
                        ColorValue.withAlpha(Palette.shadowColor, alpha), null, 60);
                DrawContextInfo.fillPath($this$Canvas, CanvasOps.markerPath(markerPos, dotRadius),
                        ColorValue.withAlpha(IdColors.colorFor(entry.getId()), alpha), null, 60);
            }
            // A diagonal from the lower left to the upper right, reaching 3 units past the marker
            // on each side.
            if (status == PeerStatus.SOLO_MISSION) {
                float slashFromX = markerX - markerSize - 3.0F;
                float slashFromY = markerY + markerSize + 3.0F;
                long slashFrom = (long) Float.floatToRawIntBits(slashFromX) << 32 | Float.floatToRawIntBits(slashFromY) & 0xffffffffL;
                float slashToX = markerX + markerSize + 3.0F;
                float slashToY = markerY - markerSize - 3.0F;
                CanvasOps.drawSegment($this$Canvas, slashFrom,
                        (long) Float.floatToRawIntBits(slashToX) << 32 | Float.floatToRawIntBits(slashToY) & 0xffffffffL,
                        statusColor, 2.0F, alpha);
            }
            if (this.showExtras && (entry.marked && !entry.cleared)) {
                // corner brackets around the marker
                float reach = markerSize + 6.0F;
                // Each sign pair places one bracket corner diagonally outside the marker. Its two
                // 4-unit arms point back toward the marker along x and along y, which forms an L
                // shape.
                PairValue[] cornerSigns = new PairValue[4];
                cornerSigns[0] = DrawHelpers.pairOf(minusOne, minusOne);
                cornerSigns[1] = DrawHelpers.pairOf(plusOne, minusOne);
                cornerSigns[2] = DrawHelpers.pairOf(plusOne, plusOne);
                cornerSigns[3] = DrawHelpers.pairOf(minusOne, plusOne);
                for (PairValue corner : (List<PairValue>) MiscUtil.listOf(cornerSigns)) {
                    int signX = ((Number) corner.first()).intValue();
                    int signY = ((Number) corner.second()).intValue();
                    float dirX = signX;
                    float dirY = signY;
                    float cornerX = dirX * reach + markerX;
                    float cornerY = dirY * reach + markerY;
                    long cornerPos = (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL;
                    float armX = cornerX - dirX * 4.0F;
                    long horizontalEnd = (long) Float.floatToRawIntBits(armX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL;
                    long bracketColor = Palette.highlightColor();
                    float bracketAlpha = 0.8F * alpha;
                    CanvasOps.drawSegment($this$Canvas, cornerPos, horizontalEnd, bracketColor, 1.6F, bracketAlpha);
                    float armY = cornerY - dirY * 4.0F;
                    CanvasOps.drawSegment($this$Canvas, cornerPos,
                            (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(armY) & 0xffffffffL,
                            Palette.highlightColor(), 1.6F, bracketAlpha);
                }
            }
            String label = (String) this.labelFunction.invoke(entry.getId());
            Checks.checkNotNullParameter(label, "label");
            // The label is trimmed and cut at the first space, then limited to 8 characters by
            // takeFirst. So " Alpha Bravo" becomes "Alpha".
            String shortLabel = Strings.trim(label).toString();
            Checks.checkNotNullParameter(shortLabel, "<this>");
            Checks.checkNotNullParameter(shortLabel, "missingDelimiterValue");
            int space = Strings.indexOf(shortLabel, ' ', 0, 6);
            if (space != -1) {
                shortLabel = shortLabel.substring(0, space);
                Checks.checkNotNullExpressionValue(shortLabel, "substring(...)");
            }
            MeasuredText text = TextLayoutFactory.layout(textLayoutFactory, Strings.takeFirst(8, shortLabel), labelStyle);
            // The text size unpacks as integers, with the width in the high 32 bits and the height
            // in the low 32 bits, unlike the float-packed offsets.
            float textX = markerX - (int) (text.getSize() >> 32) / 2.0F;
            float textY = markerY + markerSize + 7.0F;
            long textPos = (long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 0xffffffffL;
            // The overlap box pads the text by 3 units on every side. The same box is also the
            // background rectangle drawn below.
            Bounds bounds = new Bounds(textX - 3.0F, textY - 3.0F,
                    textX + (int) (text.getSize() >> 32) + 3.0F,
                    textY + (int) (text.getSize() & 0xffffffffL) + 3.0F);
            // skip labels that would overlap one already drawn
            if (!placedLabels.isEmpty()) {
                int size = placedLabels.size();
                int index = 0;
                while (index < size) {
                    Object placed = placedLabels.get(index);
                    index++;
                    if (((Bounds) placed).overlaps(bounds)) {
                        // An overlap skips only this entry's label and background. Its marker,
                        // dot, slash and brackets are already drawn.
                        continue entryLoop;
                    }
                }
            }
            placedLabels.add(bounds);
            long backgroundColor = ColorValue.withAlpha(Palette.shadowColor, 0.88F);
            long cornerRadius = (long) Float.floatToRawIntBits(6.0F) << 32 | Float.floatToRawIntBits(6.0F) & 0xffffffffL;
            DrawContextInfo.fillRoundRect($this$Canvas, backgroundColor, bounds.topLeft(), bounds.size(), cornerRadius, null, 240);
            DrawHelpers.drawText($this$Canvas, text, 0L, textPos, 250);
        }

        Candidate home = this.homeLocation;
        if (home != null) {
            int homeLon = home.lon;
            int homeLat = home.lat;
            // The home marker needs the user position. Without it nothing is drawn, even when a
            // home is set.
            if (location != null) {
                int userLat = location.getLat();
                int userLon = location.getLon();
                double lat1 = Math.toRadians(userLat / 1E07);
                double lat2 = Math.toRadians(homeLat / 1E07);
                // The long cast keeps the longitude difference from overflowing int when the E7
                // values are far apart.
                double deltaLon = Math.toRadians(((long) homeLon - userLon) / 1E07);
                double sinDeltaLon = Math.sin(deltaLon);
                double y = Math.cos(lat2) * sinDeltaLon;
                double cosLat1 = Math.cos(lat1);
                double sinLat2CosLat1 = Math.sin(lat2) * cosLat1;
                double sinLat1 = Math.sin(lat1);
                double cosLat2SinLat1 = Math.cos(lat2) * sinLat1;
                // Computes the same initial-bearing formula as bearing(), normalised into 0..360
                // and then offset like the entry markers, so home turns with the dial.
                double homeAngle = Math.toRadians((float) ((Math.toDegrees(Math.atan2(y,
                        sinLat2CosLat1 - Math.cos(deltaLon) * cosLat2SinLat1)) + 360.0) % 360.0) + headingRotation - 90.0);
                float homeRadius = ringStopAbsolute[3] * 0.962F;
                float homeX = (float) Math.cos(homeAngle) * homeRadius + centerX;
                float homeY = homeRadius * (float) Math.sin(homeAngle) + centerY;
                long homePos = (long) Float.floatToRawIntBits(homeX) << 32 | Float.floatToRawIntBits(homeY) & 0xffffffffL;
                // Drawn as three concentric circles (stroked at radii 11 and 5, filled at 2) plus
                // four arms from radius 11 to 16 at 0, 90, 180 and 270 degrees.
                long white = Checks.colorOf(4294967295L);
                DrawContextInfo.drawCircle($this$Canvas, white, 11.0F, homePos, new StrokeSpec(2.0F, 0.0F, 0, 0, null, 30), 40);
                DrawContextInfo.drawCircle($this$Canvas, white, 5.0F, homePos, new StrokeSpec(2.0F, 0.0F, 0, 0, null, 30), 40);
                DrawContextInfo.drawCircle($this$Canvas, white, 2.0F, homePos, null, 56);
                for (int arm = 0; arm < 4; arm++) {
                    double armAngle = Math.toRadians(arm * 90.0);
                    float armCos = (float) Math.cos(armAngle);
                    float armSin = (float) Math.sin(armAngle);
                    float fromX = armCos * 11.0F + homeX;
                    float fromY = armSin * 11.0F + homeY;
                    long armFrom = (long) Float.floatToRawIntBits(fromX) << 32 | Float.floatToRawIntBits(fromY) & 0xffffffffL;
                    float toX = armCos * 16.0F + homeX;
                    float toY = armSin * 16.0F + homeY;
                    CanvasOps.drawSegment($this$Canvas, armFrom,
                            (long) Float.floatToRawIntBits(toX) << 32 | Float.floatToRawIntBits(toY) & 0xffffffffL,
                            white, 1.8F, 0.9F);
                }
                String distance = Formats.formatDistance(MiscUtil.distanceBetween(location.getLat(), location.getLon(), homeLat, homeLon));
                MeasuredText homeText = TextLayoutFactory.layout(textLayoutFactory, this.ownerLabel + "  " + distance, labelStyle);
                // place the label on the side of the marker facing the center
                float side = homeX > centerX ? -1.0F : 1.0F;
                // The clamp keeps 2 units of margin from both horizontal canvas edges.
                float labelX = Ranges.clamp(side * (int) (homeText.getSize() >> 32) / 2.0F + homeX
                        - (int) (homeText.getSize() >> 32) / 2.0F, 2.0F,
                        Float.intBitsToFloat((int) ($this$Canvas.size() >> 32)) - (int) (homeText.getSize() >> 32) - 2.0F);
                // The label sits 18 units below the marker, but is raised so its bottom stays at
                // least 2 units above the canvas bottom.
                float labelY = Ranges.atMost(homeY + 18.0F,
                        Float.intBitsToFloat((int) ($this$Canvas.size() & 0xffffffffL)) - (int) (homeText.getSize() & 0xffffffffL) - 2.0F);
                DrawHelpers.drawText($this$Canvas, homeText, 0L,
                        (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL, 250);
            }
        }
        return UnitResult.INSTANCE;
    }

    /** The initial great-circle bearing from {@code location} to an E7 position, in degrees (0..360). */
    public static double bearing(KeyPair location, int entryLat, int entryLon) {
        // initial great-circle bearing from the user to the entry, in degrees
        double lat1 = Math.toRadians(location.lat / 1E07);
        double lat2 = Math.toRadians(entryLat / 1E07);
        // The long cast stops the subtraction from overflowing int. For example, 1799999999 -
        // (-1799999999) exceeds the int range.
        double deltaLon = Math.toRadians(((long) entryLon - location.lon) / 1E07);
        double sinDeltaLon = Math.sin(deltaLon);
        double cosLat2 = Math.cos(lat2);
        double cosLat1 = Math.cos(lat1);
        double sinLat2CosLat1 = Math.sin(lat2) * cosLat1;
        double sinLat1 = Math.sin(lat1);
        double cosLat2SinLat1 = Math.cos(lat2) * sinLat1;
        // atan2 returns -180..180, and adding 360 before the modulo gives 0..360. For a user at
        // 0,0 and an entry at latitude 0, longitude 10000000, the x term is 0 and the y term
        // positive, so the result is 90 (due east).
        return (Math.toDegrees(Math.atan2(cosLat2 * sinDeltaLon, sinLat2CosLat1 - Math.cos(deltaLon) * cosLat2SinLat1))
                + 360.0) % 360.0;
    }
}
