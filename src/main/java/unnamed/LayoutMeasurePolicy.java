package unnamed;

import java.util.List;

/** Measures and places a layout's children, and gives its intrinsic sizes (Compose's MeasurePolicy). */
public interface LayoutMeasurePolicy {
    /**
     * constraints is a packed Constraints value, as in Compose's MeasurePolicy.
     */
    LayoutResult measure(LayoutScope scope, List measurables, long constraints);

    /**
     * Each intrinsic query takes the fixed size on the other axis.
     */
    int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width);

    int maxIntrinsicDepth(IntrinsicScope scope, List measurables, int height);

    int maxIntrinsicBaseline(IntrinsicScope scope, List measurables, int width);
}
