package unnamed;

import java.util.List;

/** A group of members shown together on the radar list: the member ids, in list order. */
public final class ColumnKey {
    public final List<? extends Number> ids;

    public ColumnKey(List<Integer> ids) {
        // The list is kept, not copied, so changing it later changes equality and hash.
        this.ids = ids;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both id lists hold the same ids in the same order.
        return other instanceof ColumnKey && ((ColumnKey) other).ids.equals(ids);
    }

    @Override
    public int hashCode() {
        return ids.hashCode();
    }

    @Override
    public String toString() {
        return "ColumnKey(ids=" + ids + ')';
    }
}
