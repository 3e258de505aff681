package unnamed;

import java.util.Comparator;

/**
 * Orders pairs by kind. Kind 11: (landmark, distance) pairs by ascending distance (the pair's
 * second value).
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        // Compares the second values as doubles, so int and double distances mix. Double.compare
        // puts NaN after every number. A non-Number second value throws ClassCastException.
        return Double.compare(((Number) ((mA) left).b).doubleValue(), ((Number) ((mA) right).b).doubleValue());
    }
}
