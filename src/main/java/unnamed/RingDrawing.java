package unnamed;

/** Concentric rings of the onboarding and radar drawings. */
public final class RingDrawing {
    private RingDrawing() {
    }

    /** A ring: its centre (a packed Offset) and radius in pixels. */
    public static final class Ring {
        /**
         * This is a packed Offset, with x and y held as two floats in one long.
         */
        public final long center;
        public final float radius;

        public Ring(long center, float radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public static Ring ringAt(long center, float radius) {
        return new Ring(center, radius);
    }

    /** Strokes the ring strokeWidth dp wide in the colour at the given alpha. */
    public static void drawRing(DrawContextInfo canvas, Ring ring, long color, float strokeWidth, float alpha) {
        // strokeWidth is converted from dp to pixels here. The alpha goes into the colour, not
        // into a separate draw argument.
        DrawContextInfo.drawCircle(canvas, Colors.withAlpha(color, alpha), ring.radius, ring.center,
                new StrokeStyle(canvas.toPx(strokeWidth), 0.0f, 0, 0, null, 30), 104);
    }
}
