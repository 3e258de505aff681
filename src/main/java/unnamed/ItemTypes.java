package unnamed;

import java.util.List;

/** The content type of the list item at an index (LazyListScope.items' default contentType): none. */
public final class ItemTypes implements Mapper {
    public final List items;
    public final int kind;

    public ItemTypes(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The lookup still runs, so an index out of range throws instead of quietly giving null.
        items.get(((Number) index).intValue());
        return null;
    }
}
