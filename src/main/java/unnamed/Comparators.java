package unnamed;

import java.util.Comparator;

/**
 * The app's list orderings, picked by kind. 9: epoch offsets by distance from the current epoch,
 * farthest first, so the current epoch (0) comes last and wins when its ids collide with a
 * neighbour's. 14: sonar people, direct (fewest hops) first, then by id.
 */
public final class Comparators implements Comparator<Object> {
    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 9:
                // Swapped arguments give farthest first: [0, 1, -2] sorts to -2, 1, 0. Here 1 and
                // -1 tie.
                return Integer.compare(Math.abs(((Number) b).intValue()), Math.abs(((Number) a).intValue()));
            case 14: {
                PeerEntry first = (PeerEntry) a;
                PeerEntry second = (PeerEntry) b;
                // Fewer hops sort first, and the id only breaks ties.
                int byHops = Integer.compare(first.hops, second.hops);
                if (byHops != 0) {
                    return byHops;
                }
                Integer firstId = first.getId();
                Integer secondId = second.getId();
                // A null id sorts after every known id, and two nulls tie.
                if (firstId == null || secondId == null) {
                    return firstId == null ? (secondId == null ? 0 : 1) : -1;
                }
                return Integer.compare(firstId, secondId);
            }
            default:
                // Any other kind throws, so a sort using it fails on its first comparison.
                throw new IllegalStateException("No ordering of kind " + this.kind);
        }
    }
}
