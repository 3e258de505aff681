package unnamed;

/** Stroked rings and lines at an alpha, for the radial dial with pulse rings. */
public final class CanvasStrokes {
    private CanvasStrokes() {
    }

    /**
     * A ring is only its packed centre and radius; nothing is drawn here.
     */
    public static CircleBounds ringAt(long center, float radius) {
        return new CircleBounds(center, radius);
    }

    public static void drawRing(DrawContextInfo scope, CircleBounds ring, long color, float strokeWidth, float alpha) {
        RingPainter.drawRing(scope, ring, color, strokeWidth, alpha);
    }

    public static void drawLine(DrawContextInfo scope, long start, long end, long color, float strokeWidth, float alpha) {
        // Cap 0 gives butt ends, the same as CanvasOps.drawSegment.
        DrawContextInfoBridge.drawLine(scope.scope, color, start, end, strokeWidth, 0, null, alpha, null, 3);
    }
}
