package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * The content of the list item at an index (LazyListScope.items' itemContent): the row of
 * items[index] (kind 1: a member on its own, so its row is a card of its own, not compact).
 */
public final class ItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final List items;
    public final Function4 row;

    public ItemContent(int kind, List items, Function4 row) {
        this.kind = kind;
        this.items = items;
        this.row = row;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The item scope and the caller's changed flags are not passed on. row always gets false
        // and the fixed flags 48. index must be a Number within the bounds of items.
        return row.invoke(items.get(((Number) index).intValue()), Boolean.FALSE, composer, 48);
    }
}
