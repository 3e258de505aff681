package unnamed;

/**
 * A run of lazy-list items (Compose's LazyListInterval): the key of each index, the content type
 * of each index, and the content composing the item at an index.
 */
public final class ItemInterval {
    /**
     * These fields are typed Object, but ItemListScope.Intervals.add casts keys and contentType to
     * Function1 and itemContent to Function4. Any other type fails there.
     */
    public final Object keys;
    public final Object contentType;
    public final Object itemContent;

    public ItemInterval(Object keys, Object contentType, Object itemContent) {
        this.keys = keys;
        this.contentType = contentType;
        this.itemContent = itemContent;
    }
}
