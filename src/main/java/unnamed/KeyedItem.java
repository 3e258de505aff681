package unnamed;

/** A selectable text in a selection container (Compose's Selectable), known by its key. */
public interface KeyedItem {
    /**
     * Keys are longs, the same kind of key that KeyedMap uses.
     */
    long getKey();
}
