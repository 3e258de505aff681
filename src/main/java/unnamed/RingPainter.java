package unnamed;

/** Strokes rings (circles) at an alpha, for the pulsing rings of the identify overlay. */
public final class RingPainter {
    private RingPainter() {
    }

    public static CircleBounds circleBounds(long center, float radius) {
        return new CircleBounds(center, radius);
    }

    public static void drawRing(DrawContextInfo scope, CircleBounds ring, long color, float strokeWidth, float alpha) {
        // Unlike RingDrawing, strokeWidth goes to stroke as given. Alpha is a separate argument,
        // not folded into the colour.
        DrawContextInfoBridge.drawCircle(scope.scope, color, ring.radius, ring.center, alpha,
                DrawContextInfoBridge.stroke(strokeWidth, 4.0f, 0, 0, null), null, 3);
    }
}
