/*
 * Placement lambda: given the layout's PlacementScope, invoke puts the held placeable at offset
 * (0, 0) and returns Unit.
 */
package unnamed;

/** Places one child at the layout's origin (kind 11). */
public final class SimplePlacementBlock extends LambdaBase implements Mapper {
    public final LayoutBase placeable;
    public final int kind;

    public SimplePlacementBlock(LayoutBase placeable, int kind) {
        super(1);
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // The offset is fixed at zero, so the child's position never depends on the layout's size.
        PlacementScope.placeAt((PlacementScope) scope, placeable, 0, 0);
        return UnitValue.INSTANCE;
    }
}
