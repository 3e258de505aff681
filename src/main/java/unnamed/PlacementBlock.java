package unnamed;

/**
 * The placement block of a measured layout (Compose's Placeable.PlacementScope.() -> Unit), called
 * with the placement scope once the layout's size is known. The kind says what it places: one
 * child at the origin, every child stacked at the origin, or one line of a flow row.
 */
public final class PlacementBlock extends LambdaBase implements Mapper {
    /** One measured child at the origin. */
    public static final int SINGLE = 8;
    /** All children at the origin, stacked. */
    public static final int STACK = 1;
    /** One line of a flow layout: children startIndex until endIndex along the main axis. */
    public static final int FLOW_LINE = 2;

    public final int kind;
    public final LayoutBase placeable;
    public final Object owner;
    public final LayoutBase[] placeables;
    public final int[] mainAxisPositions;
    public final int[] crossAxisPositions;
    public final int crossAxisOffset;
    public final int startIndex;
    public final int endIndex;
    public final int width;
    public final int height;

    private PlacementBlock(int kind, LayoutBase placeable, Object owner, LayoutBase[] placeables, int[] mainAxisPositions,
            int[] crossAxisPositions, int crossAxisOffset, int startIndex, int endIndex, int width, int height) {
        super(1);
        this.kind = kind;
        this.placeable = placeable;
        this.owner = owner;
        this.placeables = placeables;
        this.mainAxisPositions = mainAxisPositions;
        this.crossAxisPositions = crossAxisPositions;
        this.crossAxisOffset = crossAxisOffset;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.width = width;
        this.height = height;
    }

    /** Places the one child at the origin. */
    public PlacementBlock(LayoutBase placeable) {
        this(SINGLE, placeable, null, null, null, null, 0, 0, 0, 0, 0);
    }

    /** Places the measured child (a LayoutBase) at the origin for its owner. */
    public PlacementBlock(int kind, Object placeable, Object owner) {
        this(kind, (LayoutBase) placeable, owner, null, null, null, 0, 0, 0, 0, 0);
    }

    /** Stacks the children at the origin of a layout of the given size. */
    public PlacementBlock(LayoutBase[] placeables, Object owner, int width, int height) {
        this(STACK, null, owner, placeables, null, null, 0, 0, placeables.length, width, height);
    }

    /**
     * Places the children startIndex until endIndex of a flow line: each at its main-axis
     * position, at the line's cross offset plus its own cross position when one is given.
     */
    public PlacementBlock(int[] crossAxisPositions, int crossAxisOffset, int startIndex, int endIndex, LayoutBase[] placeables,
            Object owner, int crossAxisSize, int[] mainAxisPositions) {
        this(FLOW_LINE, null, owner, placeables, mainAxisPositions, crossAxisPositions, crossAxisOffset, startIndex, endIndex, 0,
                crossAxisSize);
    }

    @Override
    public Object invoke(Object scopeArg) {
        PlacementScope scope = (PlacementScope) scopeArg;
        switch (kind) {
            case STACK:
                for (LayoutBase child : placeables) {
                    if (child != null) {
                        PlacementScope.placeRelativeRtl(scope, child, 0, 0);
                    }
                }
                break;
            case FLOW_LINE:
                for (int index = startIndex; index < endIndex; index++) {
                    LayoutBase child = placeables[index];
                    if (child == null) {
                        continue;
                    }
                    int line = index - startIndex;
                    int cross = crossAxisPositions != null && line < crossAxisPositions.length ? crossAxisPositions[line] : 0;
                    PlacementScope.placeRelativeRtl(scope, child, mainAxisPositions[line], crossAxisOffset + cross);
                }
                break;
            default:
                PlacementScope.placeRelativeRtl(scope, placeable, 0, 0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
