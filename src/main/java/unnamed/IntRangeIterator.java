package unnamed;

import java.util.Iterator;

/** An iterator over ints (Kotlin's IntIterator): hasNext tells whether nextInt has another value. */
public abstract class IntRangeIterator implements Iterator<Integer> {
    /**
     * Subclasses must keep this flag current. hasNext() only reads it, so nextInt has to clear it
     * once it returns the last value.
     */
    public boolean hasNext;

    public abstract int nextInt();

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
