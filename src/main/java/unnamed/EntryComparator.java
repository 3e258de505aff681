package unnamed;

import java.util.Comparator;

/**
 * The compass's drawing order of members (kind 15): those calling for attention first, then the
 * most recently heard, then by slot. Labels are placed in this order, so theirs win an overlap.
 */
public final class EntryComparator implements Comparator<Object> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Only kind 15 is an ordering. Any other kind throws on the first comparison.
        if (kind != 15) {
            throw new IllegalStateException("No ordering of kind " + kind);
        }
        PeerEntry first = (PeerEntry) a;
        PeerEntry second = (PeerEntry) b;
        if (first.needsAttention() != second.needsAttention()) {
            return first.needsAttention() ? -1 : 1;
        }
        // The arguments are swapped, so the larger lastHeard (heard later) sorts first.
        int byHeard = Long.compare(second.lastHeard, first.lastHeard);
        // Ties fall to ascending nodeId, so the order is total and label placement repeats.
        return byHeard != 0 ? byHeard : Integer.compare(first.nodeId, second.nodeId);
    }
}
