/*
 * Measures all children with the same constraints and sizes itself to the largest child. Children
 * whose parent data is a SizeDriverData with drivesSize true are measured first, and in a
 * lookahead pass the size comes from the last such child instead of the maximum. Outside lookahead
 * the chosen size is published to the shared MeasuredSizeState. Each intrinsic query returns the
 * largest child answer, or 0 with no children.
 */
package unnamed;

import java.util.List;

public final class IntrinsicMaxMeasure implements LayoutMeasurePolicy {
    /**
     * Receives the packed width and height after each non-lookahead measure.
     */
    public final MeasuredSizeState source;

    public IntrinsicMaxMeasure(MeasuredSizeState source) {
        this.source = source;
    }

    /**
     * Largest maxIntrinsicWidth among the children for the passed size; for example children
     * answering 10, 30 and 20 give 30.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int i) {
        Integer num;
        if (measurables.isEmpty()) {
            num = null;
        } else {
            num = ((ChildMeasurable) measurables.get(0)).maxIntrinsicWidth(i);
            int kt = SizeUtils.lastIndex(measurables);
            int i2 = 1;
            // Index 0 is already taken, so the loop compares indices 1 through kt inclusive and
            // keeps the larger value.
            if (1 <= kt) {
                while (true) {
                    Integer num2 = ((ChildMeasurable) measurables.get(i2)).maxIntrinsicWidth(i);
                    if (num2.compareTo(num) > 0) {
                        num = num2;
                    }
                    if (i2 == kt) {
                        break;
                    }
                    i2++;
                }
            }
        }
        // num stays null only for an empty list, which yields 0.
        if (num != null) {
            return num;
        }
        return 0;
    }

    /**
     * Same maximum as maxIntrinsicWidth, taken over the children's maxIntrinsicHeight.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int i) {
        Integer num;
        if (measurables.isEmpty()) {
            num = null;
        } else {
            num = ((ChildMeasurable) measurables.get(0)).maxIntrinsicHeight(i);
            int kt = SizeUtils.lastIndex(measurables);
            int i2 = 1;
            if (1 <= kt) {
                while (true) {
                    Integer num2 = ((ChildMeasurable) measurables.get(i2)).maxIntrinsicHeight(i);
                    if (num2.compareTo(num) > 0) {
                        num = num2;
                    }
                    if (i2 == kt) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (num != null) {
            return num;
        }
        return 0;
    }

    @Override
    public final LayoutResult measure(LayoutScope measurePolicy, List measurables, long j) {
        int size = measurables.size();
        LayoutBase[] placeableArray = new LayoutBase[size];
        int measurablesList = measurables.size();
        long j2 = 0L;
        int index = 0;
        LayoutBase heightSource;
        while (true) {
            SizeDriverData driver = null;
            heightSource = null;
            if (index >= measurablesList) {
                break;
            }
            ChildMeasurable e = (ChildMeasurable) measurables.get(index);
            Object parentData = e.parentData();
            // Only a SizeDriverData whose drivesSize state is true makes a child a driver; other
            // parent data is ignored here.
            if (parentData instanceof SizeDriverData) {
                driver = (SizeDriverData) parentData;
            }
            if (driver != null && (Boolean) driver.drivesSize.getValue()) {
                LayoutBase layoutBase2 = e.measure(j);
                int measuredWidth = layoutBase2.width;
                // Packs width into the upper 32 bits and height into the lower 32. A later driver
                // overwrites an earlier one, so the last driver wins; for example 120 by 40 gives
                // 120 << 32 | 40.
                j2 = layoutBase2.height & 0xffffffffL | (long) measuredWidth << 32;
                placeableArray[index] = layoutBase2;
            }
            index++;
        }
        // The second pass measures the remaining children with the same constraints j, so each
        // child is measured exactly once.
        int measurablesList2 = measurables.size();
        for (int i = 0; i < measurablesList2; i++) {
            ChildMeasurable e2 = (ChildMeasurable) measurables.get(i);
            if (placeableArray[i] == null) {
                placeableArray[i] = e2.measure(j);
            }
        }
        int width;
        // In lookahead the width is the driver's; with no driver j2 is still 0, giving a width and
        // height of 0.
        if (measurePolicy.isLookahead()) {
            width = (int) (j2 >> 32);
        } else {
            LayoutBase widthSource;
            if (size == 0) {
                widthSource = null;
            } else {
                // Picks the widest placeable; ties keep the earlier one, and a null slot counts as
                // width 0.
                widthSource = placeableArray[0];
                int last = size - 1;
                if (last != 0) {
                    int a = widthSource != null ? widthSource.width : 0;
                    IntRangeIterator it = new IntSpan(1, last, 1).iterator();
                    while (it.hasNext) {
                        LayoutBase layoutBase3 = placeableArray[it.nextInt()];
                        int a2 = layoutBase3 != null ? layoutBase3.width : 0;
                        if (a < a2) {
                            widthSource = layoutBase3;
                            a = a2;
                        }
                    }
                }
            }
            width = widthSource != null ? widthSource.width : 0;
        }
        int height;
        if (measurePolicy.isLookahead()) {
            height = (int) (j2 & 0xffffffffL);
        } else {
            // Height is chosen separately, so width and height may come from different children;
            // for example 100x20 and 60x50 give 100x50.
            if (size != 0) {
                heightSource = placeableArray[0];
                int last = size - 1;
                if (last != 0) {
                    int a3 = heightSource != null ? heightSource.height : 0;
                    IntRangeIterator it = new IntSpan(1, last, 1).iterator();
                    while (it.hasNext) {
                        LayoutBase layoutBase3 = placeableArray[it.nextInt()];
                        int a4 = layoutBase3 != null ? layoutBase3.height : 0;
                        if (a3 < a4) {
                            heightSource = layoutBase3;
                            a3 = a4;
                        }
                    }
                }
            }
            height = heightSource != null ? heightSource.height : 0;
        }
        // Lookahead passes never write the shared size, so only the real measure updates it.
        if (!measurePolicy.isLookahead()) {
            this.source.size.setValue(new PackedSize((long) width << 32 | height & 0xffffffffL));
        }
        // The placeables go to PlacementBlock together with this policy and the chosen size; the
        // alignment-line map is empty.
        PlacementBlock placement = new PlacementBlock(placeableArray, this, width, height);
        return measurePolicy.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    /**
     * Largest maxIntrinsicDepth over the children, 0 when there are none.
     */
    @Override
    public final int maxIntrinsicDepth(IntrinsicScope scope, List measurables, int i) {
        Integer num;
        if (measurables.isEmpty()) {
            num = null;
        } else {
            num = ((ChildMeasurable) measurables.get(0)).maxIntrinsicDepth(i);
            int kt = SizeUtils.lastIndex(measurables);
            int i2 = 1;
            if (1 <= kt) {
                while (true) {
                    Integer num2 = ((ChildMeasurable) measurables.get(i2)).maxIntrinsicDepth(i);
                    if (num2.compareTo(num) > 0) {
                        num = num2;
                    }
                    if (i2 == kt) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (num != null) {
            return num;
        }
        return 0;
    }

    /**
     * Largest maxIntrinsicBaseline over the children, 0 when there are none.
     */
    @Override
    public final int maxIntrinsicBaseline(IntrinsicScope scope, List measurables, int i) {
        Integer num;
        if (measurables.isEmpty()) {
            num = null;
        } else {
            num = ((ChildMeasurable) measurables.get(0)).maxIntrinsicBaseline(i);
            int kt = SizeUtils.lastIndex(measurables);
            int i2 = 1;
            if (1 <= kt) {
                while (true) {
                    Integer num2 = ((ChildMeasurable) measurables.get(i2)).maxIntrinsicBaseline(i);
                    if (num2.compareTo(num) > 0) {
                        num = num2;
                    }
                    if (i2 == kt) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (num != null) {
            return num;
        }
        return 0;
    }
}
