/*
 * Walks an IndexedMapBase by position and returns keys or values in insertion order. It reads the
 * map's live size, and remove deletes from the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an array map's keys (kind 0) or values (kind 1) by index; remove writes through. */
public final class IndexedMapIterator implements Iterator<Object> {
    public final IndexedMapBase map;
    public final int kind;
    private int index;
    private boolean canRemove;

    public IndexedMapIterator(IndexedMapBase map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // The size is read on every call, so a removal made through this iterator shortens the
        // walk.
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = kind == 0 ? map.keyAt(index) : map.valueAt(index);
        index++;
        canRemove = true;
        return element;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // Removing shifts the later entries down by one, so the index steps back to reach the
        // entry that moved in. With size 3, after one next() the index is 1; remove deletes slot 0
        // and sets the index to 0, so the next call returns the former second entry.
        map.removeAt(--index);
        // A second remove without a next() in between throws.
        canRemove = false;
    }
}
