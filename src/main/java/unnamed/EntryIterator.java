/*
 * Walks a doubly linked chain of EntryNodes between two inclusive ends. Kind 0 follows next links
 * from start; any other kind follows previous links from the end node.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a {@link LinkedEntryMap} from start to end: ascending for kind 0, else descending. */
public final class EntryIterator implements Iterator<Object> {
    private final EntryNode end;
    private final boolean ascending;
    private EntryNode next;

    public EntryIterator(EntryNode start, EntryNode end, int kind) {
        this.ascending = kind == 0;
        this.next = this.ascending ? start : end;
        this.end = this.ascending ? end : start;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        EntryNode result = this.next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        // Reaching the end node stops the walk even if the links go on. For example, with start A
        // and end C, an ascending walk yields A, B, C.
        this.next = result == this.end ? null : this.ascending ? result.next : result.previous;
        return result;
    }
}
