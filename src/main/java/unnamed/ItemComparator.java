package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

/** A comparator made of a comparing function (kind 2: selectables by position in a layout). */
public final class ItemComparator implements Comparator<Object> {
    public final Function2<Object, Object, Object> compare;
    public final int kind;

    public ItemComparator(Function2<Object, Object, Object> compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // The function must return a Number. Only its sign decides the order. kind plays no part
        // here.
        return ((Number) compare.invoke(a, b)).intValue();
    }
}
