package unnamed;

import java.util.List;

/** The key of the list item at an index (LazyListScope.items' key for a list): the key of items[index]. */
public final class KeyedItems implements Mapper {
    public final int kind;
    public final Mapper key;
    public final List items;

    public KeyedItems(int kind, Mapper key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // The index may arrive as any boxed Number; an index outside items throws
        // IndexOutOfBoundsException.
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
