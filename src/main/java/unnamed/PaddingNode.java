/*
 * Layout node that shrinks the incoming constraints by its padding, measures its single child, and
 * reports a size padded back out, placing the child at the start and top insets.
 */
package unnamed;

public final class PaddingNode extends NodeBase implements MeasureNode {
    public PaddingSpec padding;

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        float start = this.padding.start(scope.getLayoutDirection());
        PaddingSpec paddingSpec = this.padding;
        float top = paddingSpec.top;
        float end = paddingSpec.end(scope.getLayoutDirection());
        float bottom = this.padding.bottom;
        // Negative padding on any side goes to Preconditions.require before any measuring is done.
        if (Float.compare(start, 0) < 0 || Float.compare(top, 0) < 0 || Float.compare(end, 0) < 0 || Float.compare(bottom, 0) < 0) {
            Preconditions.require("Padding must be non-negative");
        }
        int startPx = scope.roundToPx(start);
        int horizontal = scope.roundToPx(end) + startPx;
        int topPx = scope.roundToPx(top);
        int vertical = scope.roundToPx(bottom) + topPx;
        // Example: start 4 px and end 6 px give horizontal 10, so a child measured at 90 px wide
        // yields a width of 100, which is then clamped to the constraints.
        LayoutBase placeable = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        return scope.layout(ConstraintMath.constrainWidth(placeable.width + horizontal, constraints), ConstraintMath.constrainHeight(placeable.height + vertical, constraints), EmptyAlignmentLines.VALUE, new OffsetPlacer(placeable, startPx, topPx, 2));
    }
}
