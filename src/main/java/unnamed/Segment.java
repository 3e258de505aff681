package unnamed;

/** A text laid out within constraints (Compose's MultiParagraph): limit is its width, cost its height. */
public final class Segment {
    public final Route route;
    public final ParagraphLayout layout;
    public final float limit;
    public final float cost;

    public Segment(Route route, long constraints, int maxLines, int overflow) {
        this.route = route;
        // Layout runs once, in the constructor; limit and cost are read from it and never
        // recomputed.
        this.layout = new ParagraphLayout(route.intrinsics, constraints, maxLines, overflow);
        this.limit = layout.width;
        this.cost = layout.height;
    }
}
