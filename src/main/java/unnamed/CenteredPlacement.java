/*
 * Places up to three measured children in one row. The optional leading child sits at x 0,
 * centered vertically within maxHeight. The center child sits at x spacing, y 0. The optional
 * trailing child sits at x center.width plus spacing, also centered vertically. Each call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CenteredPlacement extends LambdaBase implements Mapper {
    public final LayoutBase center;
    public final LayoutBase leading;
    public final int leadingHeight;
    public final int maxHeight;
    public final int spacing;
    public final LayoutBase trailing;
    public final int trailingHeight;

    public CenteredPlacement(LayoutBase layoutBase, int i, int i2, LayoutBase layoutBase2, int i3, LayoutBase layoutBase3, int i4) {
        super(1);
        this.leading = layoutBase;
        this.leadingHeight = i;
        this.maxHeight = i2;
        this.center = layoutBase2;
        this.spacing = i3;
        this.trailing = layoutBase3;
        this.trailingHeight = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        LayoutBase layoutBase = this.leading;
        int i = this.maxHeight;
        if (layoutBase != null) {
            // With maxHeight 40 and leadingHeight 24, y is (40 − 24) / 2 = 8. The factor (1 +
            // 0.0f) is 1. An odd gap such as 41 − 24 gives 8.5, which Math.round turns into 9.
            PlacementScope.placeRelativeRtl(placementScope, layoutBase, 0, Math.round((1 + 0.0f) * ((i - this.leadingHeight) / 2.0f)));
        }
        PlacementScope.placeRelativeRtl(placementScope, this.center, this.spacing, 0);
        LayoutBase layoutBase2 = this.trailing;
        if (layoutBase2 != null) {
            // The trailing x counts only the center width and spacing, not the leading child's
            // width.
            int i2 = this.center.width + this.spacing;
            PlacementScope.placeRelativeRtl(placementScope, layoutBase2, i2, Math.round((1 + 0.0f) * ((i - this.trailingHeight) / 2.0f)));
        }
        return Unit.INSTANCE;
    }
}
