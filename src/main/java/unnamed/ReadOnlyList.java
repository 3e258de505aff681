package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A fixed, read-only list over an array (the entries of an enum, the scan split rungs). */
@SuppressWarnings("rawtypes")
public final class ReadOnlyList extends AbstractList implements RandomAccess {
    private final Object[] items;

    public ReadOnlyList(Object[] items) {
        // Cloned so later writes to the caller's array never change this list.
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException from the array; set and add
        // are not overridden, so AbstractList's UnsupportedOperationException applies.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
