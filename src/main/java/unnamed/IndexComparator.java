/*
 * Gives a Comparator whose ordering is picked by kind. Only kind 13 is handled here: it sorts
 * ZoneRecord values by ascending zoneId.
 */
package unnamed;

import java.util.Comparator;

/** Kind-selected orderings; kind 13 orders repeater zones by zone id. */
public final class IndexComparator implements Comparator<Object> {
    public final int kind;

    public IndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 13:
                return Integer.compare(((ZoneRecord) a).zoneId, ((ZoneRecord) b).zoneId);
            default:
                // Any kind other than 13 fails at its first comparison, not at construction.
                throw new IllegalStateException("no ordering of kind " + kind);
        }
    }
}
