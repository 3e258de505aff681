package unnamed;

import java.util.Comparator;

/**
 * Orders semantics nodes by a first comparator, then (kind 0) by their layout nodes, whose order
 * this tree does not keep, so ties stay in place, or (kind 1) by node id.
 */
public final class SlotPolicy implements Comparator<Object> {
    public final Comparator<Object> first;
    public final int kind;

    @SuppressWarnings("unchecked")
    public SlotPolicy(Comparator<?> first, int kind) {
        this.first = (Comparator<Object>) first;
        this.kind = kind;
    }

    public SlotPolicy(MultiComparator first) {
        this(first, 0);
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        // With kind 0, a tie returns 0, so a stable sort keeps tied nodes in input order. Any
        // other kind breaks ties by id.
        if (result != 0 || kind == 0) {
            return result;
        }
        // Here both arguments must be SemanticsNode, or the cast throws ClassCastException.
        return Integer.compare(((SemanticsNode) a).id, ((SemanticsNode) b).id);
    }
}
