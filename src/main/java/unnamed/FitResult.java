package unnamed;

/** Whether an item ends its line and whether it ends the layout (Compose's flow WrapInfo). */
public final class FitResult {
    public final boolean endsLine;
    public final boolean endsLayout;
    /** The layout ends here: the rest is clipped. */
    public final boolean clipped;

    public FitResult(boolean endsLine, boolean endsLayout) {
        this.endsLine = endsLine;
        this.endsLayout = endsLayout;
        // clipped always equals endsLayout; it is a second name for the same fact.
        this.clipped = endsLayout;
    }
}
