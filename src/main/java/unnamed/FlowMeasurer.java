/*
 * The line-measuring contract of a flow layout: it builds constraints for each line, arranges the
 * main axis into position arrays, gives offsets for each placeable, then places a slice of
 * placeables from startIndex to endIndex.
 */
package unnamed;

/** Measures a flow layout's lines (Compose's FlowLineMeasurePolicy). */
public interface FlowMeasurer {
    /**
     * Results go into outPositions rather than a return value.
     */
    void arrangeMainAxis(int totalSize, MeasureScope scope, int[] sizes, int[] outPositions);

    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean wrapped);

    int mainAxisOffset(LayoutBase placeable);

    int crossAxisOffset(LayoutBase placeable);

    LayoutResult placeChildren(LayoutBase[] placeables, MeasureScope scope, int[] mainAxisPositions, int mainAxisSize, int crossAxisSize,
            int[] crossAxisSizes, int crossAxisOffset, int startIndex, int endIndex);
}
