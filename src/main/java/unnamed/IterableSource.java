/*
 * Minimal contract for anything that can hand out an iterator over its elements.
 */
package unnamed;

import java.util.Iterator;

public interface IterableSource<T>
{
    Iterator<T> iterator();
}
