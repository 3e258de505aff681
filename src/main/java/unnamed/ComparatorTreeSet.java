/*
 * A TreeSet whose elements are ordered by the comparator given at construction.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet<T> extends TreeSet<T>
{
    public ComparatorTreeSet(final Comparator<? super T> comparator) {
        super(comparator);
    }
}
