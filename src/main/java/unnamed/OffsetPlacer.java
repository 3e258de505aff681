/*
 * A one-argument function object that, when invoked with a placement scope, places its placeable
 * at its fixed x and y and returns Unit.
 */
package unnamed;

/** Places a child at (x, y) from the parent's top-left corner. */
public final class OffsetPlacer extends LambdaBase implements Mapper {
    public final LayoutBase placeable;
    public final int x;
    public final int y;
    public final int kind;

    public OffsetPlacer(LayoutBase placeable, int x, int y, int kind) {
        super(1);
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope.placeAt((PlacementScope) scope, placeable, x, y);
        return kotlin.Unit.INSTANCE;
    }
}
