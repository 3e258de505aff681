/*
 * An Iterable of map entries with value-style equality: equals, hashCode and toString each walk a
 * fresh iterator built from head and tail, and every iterator handed out is recorded in a weak
 * map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LinkedEntryMap implements Iterable {
    public EntryNode head;
    public EntryNode tail;
    /**
     * Weak keys let unreachable iterators drop out of this registry; each one is stored with
     * Boolean.FALSE.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public final HashMap listeners = new HashMap();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap other = (LinkedEntryMap) obj;
        // A cheap size check runs before the pairwise walk.
        if (this.size != other.size) {
            return false;
        }
        EntryIterator it = (EntryIterator) iterator();
        EntryIterator it2 = (EntryIterator) other.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            // Entries are compared by position, so the same entries in a different order make the
            // maps unequal.
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // The maps are equal only when both iterators run out together.
        return (it.hasNext() || it2.hasNext()) ? false : true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        EntryIterator it = (EntryIterator) iterator();
        while (it.hasNext()) {
            // A plain sum of entry hashes does not depend on order, so maps that are equal under
            // the ordered equals still get the same hash.
            hash += ((Map.Entry) it.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        EntryIterator it = (EntryIterator) iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
