package unnamed;

/** Padding on the four sides in dp (Compose's PaddingValues); start and end follow the layout direction. */
public final class PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    private static boolean rtl(Object direction) {
        // Matched by the direction's name, so null or any name but "Rtl" counts as left to right.
        return direction != null && "Rtl".equals(direction.toString());
    }

    /** The left padding for the direction. */
    public float start(Object direction) {
        // In right to left, the end padding falls on the left.
        return rtl(direction) ? end : start;
    }

    /** The right padding for the direction. */
    public float end(Object direction) {
        return rtl(direction) ? start : end;
    }
}
