package unnamed;

import java.util.Comparator;

/** A comparator made of a comparing function (kind 0), e.g. the traversal-index order. */
public final class Table implements Comparator<Object> {
    public final Object compare;
    public final int kind;

    public Table(Object compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        // compare must hold a Comparator, or this throws ClassCastException. kind is not read.
        return ((Comparator<Object>) compare).compare(a, b);
    }
}
