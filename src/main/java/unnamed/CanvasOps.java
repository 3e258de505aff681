package unnamed;

/**
 * The compass's drawing helpers: a ring or a diamond around a packed centre, stroked at an alpha,
 * and a line between two packed points.
 */
public final class CanvasOps {
    private CanvasOps() {
    }

    /**
     * The high 32 bits hold x as float bits, as Compose's Offset packs it. Offset(1f, 2f) is
     * 0x3F800000_40000000.
     */
    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * The low 32 bits hold y; the mask keeps the sign of x out.
     */
    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** The circle of this radius around the centre. */
    public static RadarPath polarPoint(long center, float radius) {
        android.graphics.Path path = new android.graphics.Path();
        // The winding direction does not change a single stroked circle.
        path.addCircle(x(center), y(center), radius, android.graphics.Path.Direction.CW);
        return new RadarPath(path);
    }

    /** The diamond (a square on its corner) whose corners lie this far from the centre. */
    public static RadarPath markerPath(long center, float radius) {
        float cx = x(center);
        float cy = y(center);
        android.graphics.Path path = new android.graphics.Path();
        // The corners run top, right, bottom, left. A radius of 10 at (50, 50) gives (50,40),
        // (60,50), (50,60) and (40,50).
        path.moveTo(cx, cy - radius);
        path.lineTo(cx + radius, cy);
        path.lineTo(cx, cy + radius);
        path.lineTo(cx - radius, cy);
        path.close();
        return new RadarPath(path);
    }

    /** Strokes the outline with this width and alpha. */
    public static void drawDot(DrawContextInfo scope, RadarPath path, long color, float strokeWidth, float alpha) {
        // The miter limit of 4 is Stroke's default.
        DrawContextInfoBridge.drawPath(scope.scope, DrawContextInfo.composePath(path), color, alpha,
                DrawContextInfoBridge.stroke(strokeWidth, 4.0f, 0, 0, null), null, 3);
    }

    /** A line from one packed point to another (butt caps, as drawLine's default). */
    public static void drawSegment(DrawContextInfo scope, long from, long to, long color, float strokeWidth, float alpha) {
        DrawContextInfoBridge.drawLine(scope.scope, color, from, to, strokeWidth, 0, null, alpha, null, 3);
    }
}
