/*
 * Walks from first to a last value that the step reaches exactly, keeping the inherited hasNext
 * field current.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Steps through an {@link IntSpan} (kotlin's IntProgressionIterator); hasNext is also a field. */
public final class IntSpanIterator extends IntRangeIterator {
    private final int step;
    private final int last;
    private int next;

    public IntSpanIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        // For an empty range, next starts at last. The first nextInt then takes the value == last
        // branch and throws.
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        int value = next;
        // Reaching last clears hasNext instead of adding step. The walk therefore never moves past
        // last and cannot overflow at the edge of the int range.
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
