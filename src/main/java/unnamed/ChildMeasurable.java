package unnamed;

/** A child of a layout: measurable, with intrinsic sizes and parent data (Compose's Measurable). */
public interface ChildMeasurable extends MeasurableChild {
    int maxIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);

    int maxIntrinsicDepth(int height);

    int maxIntrinsicBaseline(int width);

    /**
     * Whatever a parent-data modifier attached to this child. Its type depends on the parent
     * layout.
     */
    Object parentData();
}
