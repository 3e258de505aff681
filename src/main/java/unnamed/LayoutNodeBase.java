package unnamed;

/** A modifier node that measures its one child (Compose's LayoutModifierNode). */
public abstract class LayoutNodeBase extends NodeBase implements MeasureNode {
    /**
     * Subclasses measure the one child and return this layout's size and placement.
     */
    @Override
    public abstract LayoutResult measure(MeasureContext scope, MeasurableChild measurable, long constraints);
}
