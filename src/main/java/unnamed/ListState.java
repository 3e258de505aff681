package unnamed;

/** A lazy list's scroll state as the copied scroll code reads it (Compose's LazyListState). */
public interface ListState {
    ListLayoutInfo layoutInfo();

    int firstVisibleIndex();

    /**
     * The pixel scroll offset within the first visible item.
     */
    int firstVisibleOffset();

    boolean canScrollForward();

    boolean canScrollBackward();
}
