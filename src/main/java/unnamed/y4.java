package unnamed;

/** Places an animated-size node's child at its top-left corner. */
public final class y4 extends LambdaBase implements Mapper {
    public final AnimatedSizeNode node;
    public final LayoutBase placeable;
    public final long size;

    public y4(AnimatedSizeNode node, LayoutBase placeable, long size) {
        super(1);
        this.node = node;
        this.placeable = placeable;
        this.size = size;
    }

    @Override
    public Object invoke(Object scope) {
        // The child always goes at (0, 0), whatever the animated size, so it stays anchored
        // top-left while the size changes.
        PlacementScope.placeAt((PlacementScope) scope, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
