package unnamed;

import java.util.ArrayDeque;

/** A small deque of timestamps, oldest first (the scanner's recent scan starts). */
public final class SimpleDeque extends ArrayDeque<Object> {
    public SimpleDeque(int capacity) {
        super(capacity);
    }

    public Object first() {
        // Throws NoSuchElementException when empty; check isEmpty first.
        return getFirst();
    }
}
