package unnamed;

/** Line height style: alignment (a fraction of the line) and trim flags. */
public final class LineHeightStyle {
    /**
     * 0 is the top of the line, 0.5 the centre and 1 the bottom.
     */
    public final float alignment;
    public final int trim;

    public LineHeightStyle(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
