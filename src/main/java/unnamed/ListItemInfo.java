package unnamed;

/**
 * One visible item of a lazy list's layout (Compose's LazyListItemInfo): its index, its main-axis
 * offset from the start of the viewport and its main-axis size.
 */
public final class ListItemInfo {
    public final int index;
    /**
     * The item ends at offset + size. For example, offset 120 and size 48 end at 168.
     */
    public final int offset;
    public final int size;

    public ListItemInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
