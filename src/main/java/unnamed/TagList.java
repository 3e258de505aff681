/*
 * Combines List with IteratorMarker and declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface TagList<E> extends List<E>, IteratorMarker {
}
