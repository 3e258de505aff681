/*
 * Iterates first, first+step and so on while the value has not passed last. last itself appears
 * only if a step lands on it: 0..10 step 3 gives 0, 3, 6, 9.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The ints first..last (inclusive) in steps of step, as an Iterable of Integer. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IntStepRange implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new Iterator<Integer>() {
            // next is a long, so the step past last, as from Integer.MAX_VALUE, lands outside the
            // int range instead of wrapping round and looping forever.
            private long next = first;

            @Override
            public boolean hasNext() {
                return step > 0 ? next <= last : next >= last;
            }

            @Override
            public Integer next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int value = (int) next;
                next += step;
                return value;
            }
        };
    }
}
