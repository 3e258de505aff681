package unnamed;

/** A node that measures its one child (Compose's LayoutModifierNode). */
public interface MeasuringNode {
    /**
     * Like MeasureNode, but takes a MeasureConstraints child and returns a LayoutResult.
     */
    LayoutResult measure(MeasureContext scope, MeasureConstraints measurable, long constraints);
}
