package unnamed;

/** A lazy list's layout (Compose's LazyListLayoutInfo): the visible items and the spacing between them. */
public final class ListLayoutInfo {
    /** The visible items (a List of ListItemInfo), first to last. */
    public final Object visibleItems;
    /**
     * The next item starts at offset + size + spacing. For example, 168 + 8 = 176.
     */
    public final int mainAxisItemSpacing;

    public ListLayoutInfo(Object visibleItems, int mainAxisItemSpacing) {
        this.visibleItems = visibleItems;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }
}
