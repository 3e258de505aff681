package unnamed;

/** A node that measures its one child (Compose's LayoutModifierNode). */
public interface MeasureNode {
    /**
     * constraints are the packed Constraints the one child is measured under.
     */
    MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints);
}
