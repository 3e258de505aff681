package unnamed;

import java.util.Comparator;

/**
 * Orders relay entries by worth: fewer hops first, then the newer entry; the smallest entry under
 * this order is the one evicted when the table is full.
 */
public final class RelayComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        RelayEntry x = (RelayEntry) a;
        RelayEntry y = (RelayEntry) b;
        // More hops is worth less.
        int byHops = Integer.compare(y.hops, x.hops);
        if (byHops != 0) {
            return byHops;
        }
        // On equal hops the older entry, with the smaller addedAt, sorts first, so it is the one
        // evicted.
        return Long.compare(x.addedAt, y.addedAt);
    }
}
