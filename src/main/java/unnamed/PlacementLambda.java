package unnamed;

/**
 * Places a vertically scrolled text field's content (kind 2): the scroll range is updated from the
 * viewport height and the content height, and the content is placed moved up by the scroll offset.
 */
public final class PlacementLambda extends LambdaBase implements Mapper {
    public final MeasureScope scope;
    public final VerticalScrollLayoutModifier owner;
    public final LayoutBase placeable;
    public final int height;
    public final int kind;

    public PlacementLambda(MeasureScope scope, VerticalScrollLayoutModifier owner, LayoutBase placeable, int height, int kind) {
        super(1);
        this.scope = scope;
        this.owner = owner;
        this.placeable = placeable;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        ScrollerState scroller = owner.scroller;
        // The range is updated first, so the offset read next reflects this pass's viewport and
        // content heights.
        scroller.update(height, placeable.height);
        // The offset is negated and rounded, so 12.6 px places the content at y = -13; x stays 0.
        PlacementScope.placeRelativeRtl((PlacementScope) placementScope, placeable, 0, -Math.round(scroller.offset));
        return UnitValue.INSTANCE;
    }
}
