package unnamed;

/** An item of a flow layout: its cross-axis size for a main-axis size, and the reverse (Compose's intrinsic sizes). */
public interface FlowItem {
    /**
     * Takes a main-axis size and returns the cross-axis size the item needs for it.
     */
    int crossSizeFor(int mainSize);

    int mainSizeFor(int crossSize);
}
