/*
 * Horizontal flow layout policy: items fill lines along the X axis and wrap into new lines stacked
 * along Y. measureMainAxis is a static pass that walks the items with a LayoutSegmenter to find
 * the total cross size needed for a given width. The instance methods implement the FlowMeasurer
 * hooks (constraints, offsets, arrangement and placement) from the stored arrangements, spacings,
 * alignment and overflow. Items per line and line count are fixed at Integer.MAX_VALUE, which
 * toString and hashCode reflect.
 */
package unnamed;

import java.util.List;

public final class FlowMeasurePolicy implements FlowMeasurer {
    public final ScrollDispatcher horizontalArrangement;
    public final ScrollDispatcher2 verticalArrangement;
    public final float mainAxisSpacing;
    public final CrossAxisAlignment crossAxisAlignment;
    public final float crossAxisArrangementSpacing;
    public final Overflow overflow;

    public FlowMeasurePolicy(ScrollDispatcher horizontalArrangement, ScrollDispatcher2 verticalArrangement, float mainAxisSpacing, CrossAxisAlignment crossAxisAlignment, float crossAxisArrangementSpacing, Overflow overflow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisArrangementSpacing = crossAxisArrangementSpacing;
        this.overflow = overflow;
    }

    // Lays the items out line by line and returns the first component of the packed result size.
    public static int measureMainAxis(List list, int i, int i2, int i3, Overflow overflow) {
        PackedSize packedSize;
        // Stays (0, 0) when the list is empty or the first line already ends the layout, so both
        // cases return 0.
        long of = PackedSize.of(0, 0);
        if (!list.isEmpty()) {
            // The width is bounded by i and the height is unbounded; i2 is added before each
            // following item on a line and i3 between lines.
            long of2 = Constraints.of(0, i, 0, Integer.MAX_VALUE);
            LayoutSegmenter layoutSegmenter = new LayoutSegmenter(overflow, of2, i2, i3);
            FlowItem flowItem2 = (FlowItem) Lists.getOrNull(0, list);
            // The first item's cross size is taken against the full width i, then its main size
            // against that cross size; a missing item counts as 0.
            int crossSizeFor = flowItem2 != null ? flowItem2.crossSizeFor(i) : 0;
            int mainSizeFor = flowItem2 != null ? flowItem2.mainSizeFor(crossSizeFor) : 0;
            boolean z = list.size() > 1;
            long of3 = PackedSize.of(i, Integer.MAX_VALUE);
            if (flowItem2 == null) {
                packedSize = null;
            } else {
                packedSize = new PackedSize(PackedSize.of(mainSizeFor, crossSizeFor));
            }
            int i7 = 0;
            if (!layoutSegmenter.layoutLine(z, 0, of3, packedSize, 0, 0, 0, false, false).endsLayout) {
                int size = list.size();
                // i4 is the space left on the current line, i6 the tallest item on it, i9 the line
                // index, i10 the item index, i11 where the line started, i8 the items consumed and
                // i7 the cross size accumulated.
                int i4 = i;
                int i6 = 0;
                int i8 = 0;
                int i9 = 0;
                int i10 = 0;
                int i11 = 0;
                while (i10 < size) {
                    i4 -= mainSizeFor;
                    int i5 = i10 + 1;
                    i6 = Math.max(i6, crossSizeFor);
                    FlowItem flowItem3 = (FlowItem) Lists.getOrNull(i5, list);
                    crossSizeFor = flowItem3 != null ? flowItem3.crossSizeFor(i) : 0;
                    // The next item's main size includes the spacing i2 in front of it, because it
                    // is first tried on the same line as the current item.
                    mainSizeFor = flowItem3 != null ? flowItem3.mainSizeFor(crossSizeFor) + i2 : 0;
                    boolean z2 = i10 + 2 < list.size();
                    i10 = i5;
                    // i13 counts the items already on the current line.
                    int i13 = i10 - i11;
                    long of4 = PackedSize.of(i4, Integer.MAX_VALUE);
                    PackedSize packedSize2;
                    if (flowItem3 == null) {
                        packedSize2 = null;
                    } else {
                        packedSize2 = new PackedSize(PackedSize.of(mainSizeFor, crossSizeFor));
                    }
                    FitResult layoutLine = layoutSegmenter.layoutLine(z2, i13, of4, packedSize2, i9, i7, i6, false, false);
                    if (layoutLine.endsLine) {
                        // A closed line adds its tallest item plus one cross spacing: with lines
                        // of 10 and 20 and i3 = 4, i7 goes 14, then 38.
                        i7 = i6 + i3 + i7;
                        layoutSegmenter.measureClip(layoutLine, flowItem3 != null, i9, i7, i4, i13);
                        // The next item opens a new line, so its leading spacing comes off before
                        // it is subtracted from the reset i4.
                        mainSizeFor -= i2;
                        i9++;
                        if (layoutLine.endsLayout) {
                            i8 = i10;
                            break;
                        }
                        i4 = i;
                        i11 = i10;
                        i6 = 0;
                    }
                    i8 = i10;
                }
                // The trailing spacing after the last line is dropped: if the two lines above were
                // all, 38 - 4 = 34 is returned.
                of = PackedSize.of(i7 - i3, i8);
            } else {
                OverflowKind overflowKind = OverflowKind.Clip;
            }
        }
        return (int) (of >> 32);
    }

    @Override
    public final void arrangeMainAxis(int i, MeasureScope measureScope, int[] iArr, int[] iArr2) {
        // Main-axis positions come from horizontalArrangement, which also gets the scope's layout
        // direction.
        this.horizontalArrangement.dispatchScroll(measureScope, i, iArr, measureScope.getLayoutDirection(), iArr2);
    }

    @Override
    public final long createConstraints(int i, int i2, int i3, boolean z) {
        RowKt rowKt = RowLayout.DEFAULT;
        // z picks DrawUtil.constraintsWrapped over plain Constraints.of; both get main bounds i to
        // i2 and cross bounds 0 to i3.
        return !z ? Constraints.of(i, i2, 0, i3) : DrawUtil.constraintsWrapped(i, i2, 0, i3);
    }

    @Override
    public final int mainAxisOffset(LayoutBase layoutBase) {
        // The main axis is horizontal, so this is the X offset; crossAxisOffset uses Y.
        return layoutBase.getOffsetX();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlowMeasurePolicy) {
            FlowMeasurePolicy flowMeasurePolicy = (FlowMeasurePolicy) obj;
            // Spacings are compared with FloatUtil.floatEquals; the fixed orientation and limits
            // are shared by every instance, so they are not compared.
            if (this.horizontalArrangement.equals(flowMeasurePolicy.horizontalArrangement) && this.verticalArrangement.equals(flowMeasurePolicy.verticalArrangement) && FloatUtil.floatEquals(this.mainAxisSpacing, flowMeasurePolicy.mainAxisSpacing) && this.crossAxisAlignment.equals(flowMeasurePolicy.crossAxisAlignment) && FloatUtil.floatEquals(this.crossAxisArrangementSpacing, flowMeasurePolicy.crossAxisArrangementSpacing) && Checks.areEqual(this.overflow, flowMeasurePolicy.overflow)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int crossAxisOffset(LayoutBase layoutBase) {
        return layoutBase.getOffsetY();
    }

    public final int hashCode() {
        // The hash folds in the constants true and Integer.MAX_VALUE twice, matching the
        // isHorizontal, maxItemsInMainAxis and maxLines values that toString prints, then adds
        // overflow's hash without a final multiply.
        int i = Boolean.hashCode(true) * 31;
        int i2 = (this.horizontalArrangement.hashCode() + i) * 31;
        int i3 = (this.verticalArrangement.hashCode() + i2) * 31;
        int m = ProviderUtil.combineFloatHash(this.mainAxisSpacing, i3, 31);
        int i4 = (this.crossAxisAlignment.hashCode() + m) * 31;
        int m2 = ProviderUtil.combineIntHash(Integer.MAX_VALUE, ProviderUtil.combineIntHash(Integer.MAX_VALUE, ProviderUtil.combineFloatHash(this.crossAxisArrangementSpacing, i4, 31), 31), 31);
        return this.overflow.hashCode() + m2;
    }

    @Override
    public final LayoutResult placeChildren(LayoutBase[] layoutBaseArr, MeasureScope measureScope, int[] iArr, int i, int i2, int[] iArr2, int i3, int i4, int i5) {
        Direction direction = Direction.Ltr;
        // measureScope.layout gets the size i by i2 and a PlacementBlock capturing the arrays,
        // offsets, children and this policy.
        return measureScope.layout(i, i2, TransformNode.Companion, new PlacementBlock(iArr2, i3, i4, i5, layoutBaseArr, this, i2, iArr));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=");
        sb.append(this.horizontalArrangement);
        sb.append(", verticalArrangement=");
        sb.append(this.verticalArrangement);
        sb.append(", mainAxisSpacing=");
        sb.append(FloatUtil.format(this.mainAxisSpacing));
        sb.append(", crossAxisAlignment=");
        sb.append(this.crossAxisAlignment);
        sb.append(", crossAxisArrangementSpacing=");
        sb.append(FloatUtil.format(this.crossAxisArrangementSpacing));
        sb.append(", maxItemsInMainAxis=");
        sb.append(Integer.MAX_VALUE);
        sb.append(", maxLines=");
        sb.append(Integer.MAX_VALUE);
        sb.append(", overflow=");
        sb.append(this.overflow);
        sb.append(')');
        return sb.toString();
    }
}
