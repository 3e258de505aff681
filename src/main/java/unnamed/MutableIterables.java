package unnamed;

import java.util.Iterator;

/** kotlin.collections removeAll for a mutable Iterable. */
public final class MutableIterables {
    private MutableIterables() {
    }

    /** Removes every element the predicate accepts; true when something was removed. */
    public static boolean removeAll(Iterable iterable, kotlin.jvm.functions.Function1<Object, Object> predicate) {
        boolean removed = false;
        // Removal goes through the iterator, so that iterator must support remove.
        for (Iterator it = iterable.iterator(); it.hasNext(); ) {
            // The predicate must return a Boolean; any other result throws ClassCastException.
            if (((Boolean) predicate.invoke(it.next())).booleanValue()) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
