package unnamed;

/**
 * Places children inside the parent layout.
 */
public abstract class PlacementScope {
    public boolean reverseLayout;

    public abstract int width();

    public abstract Density layoutDirection();

    /**
     * Place child at x, y from the parent's top-left corner.
     *
     * @param x The x position for the child
     * @param y The y position for the child
     */
    public static void placeAt(PlacementScope placementScope, LayoutBase layoutBase, int x, int y) {
        // Places the child with a z-index of 0.
        placementScope.placeWithZ(layoutBase, x, y, 0.0f);
    }

    public final void placeWithZ(LayoutBase layoutBase, int x, int y, float zIndex) {
        applyReverseLayout(this, layoutBase);
        // The offset is packed as x in the high 32 bits and y in the low 32 bits; y is masked so a
        // negative value cannot overwrite x.
        layoutBase.place(OffsetUtils.toOffset(((long) y) & 4294967295L | ((long) x << 32), layoutBase.offsetPacked), zIndex, null);
    }

    public static final void applyReverseLayout(PlacementScope placementScope, LayoutBase layoutBase) {
        // Touches the scope so a null scope fails before anything is placed.
        placementScope.getClass();
        // Only layer-backed placeables receive the reverseLayout setting.
        if (layoutBase instanceof LayerPlaceable) {
            ((LayerPlaceable) layoutBase).setReverseLayout(placementScope.reverseLayout);
        }
    }

    /**
     * Place child at x, y from the top-left corner. When the direction is not Ltr and the width is
     * known, x is mirrored, so x = 0 puts the child against the right edge.
     *
     * @param x The x position for the child
     * @param y The y position for the child
     */
    public static void placeRelativeRtl(PlacementScope placementScope, LayoutBase layoutBase, int x, int y) {
        // A width of 0 is treated as unknown, so no mirroring is done.
        if (placementScope.layoutDirection() == Density.Ltr || placementScope.width() == 0) {
            applyReverseLayout(placementScope, layoutBase);
            layoutBase.place(OffsetUtils.toOffset((((long) y) & 4294967295L) | ((long) x << 32), layoutBase.offsetPacked), 0.0f, null);
            return;
        }
        applyReverseLayout(placementScope, layoutBase);
        // The mirrored x is width minus child width minus x. For example, width 100, child 30, x
        // 10 gives 60.
        layoutBase.place(OffsetUtils.toOffset((((long) y) & 4294967295L) | ((((long) ((placementScope.width() - layoutBase.width) - x)) & 4294967295L) << 32), layoutBase.offsetPacked), 0.0f, null);
    }

    /**
     * Same as placeRelativeRtl, but places the child with the default layer block.
     *
     * @param x The x position for the child
     * @param y The y position for the child
     */
    public static void placeRelativeRtlWithLayer(PlacementScope placementScope, LayoutBase layoutBase, int x, int y) {
        // Read but not used by the placement below.
        int defaultValue = PlacementDefaults.defaultValue;
        DefaultLayerBlock layerBlock = DefaultLayerBlock.INSTANCE;
        if (placementScope.layoutDirection() == Density.Ltr || placementScope.width() == 0) {
            applyReverseLayout(placementScope, layoutBase);
            layoutBase.place(OffsetUtils.toOffset((((long) y) & 4294967295L) | (((long) x) << 32), layoutBase.offsetPacked), 0.0f, layerBlock);
            return;
        }
        applyReverseLayout(placementScope, layoutBase);
        layoutBase.place(OffsetUtils.toOffset((((long) y) & 4294967295L) | ((((long) ((placementScope.width() - layoutBase.width) - x)) & 4294967295L) << 32), layoutBase.offsetPacked), 0.0f, layerBlock);
    }

    /**
     * Place child at the parent's top-left corner with the given layer block.
     *
     * @param disposeBlock The layer block for the child
     */
    public static void placeWithLayer(PlacementScope placementScope, LayoutBase layoutBase, DisposeBlock disposeBlock) {
        placementScope.getClass();
        // Places at (0, 0); both packed halves are zero.
        long origin = 0;
        applyReverseLayout(placementScope, layoutBase);
        layoutBase.place(OffsetUtils.toOffset((origin & 4294967295L) | (origin << 32), layoutBase.offsetPacked), 0.0f, disposeBlock);
    }

    /**
     * Place child at offset from the top-left corner of the parent.
     *
     * @param offset The offset for the child
     */
    public static void placeWithOffset(PlacementScope placementScope, LayoutBase layoutBase, long offset) {
        placementScope.getClass();
        applyReverseLayout(placementScope, layoutBase);
        // The offset must already use the packed layout: x in the high bits, y in the low bits.
        layoutBase.place(OffsetUtils.toOffset(offset, layoutBase.offsetPacked), 0.0f, null);
    }
}
