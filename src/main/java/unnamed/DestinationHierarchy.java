/*
 * Yields a destination and then each graph above it, following one parent link per call to next,
 * until a null parent ends the walk. Each new iterator restarts from the given destination, so the
 * result can be walked more than once; a null destination gives an empty walk.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** A destination followed by the graphs holding it, innermost first (NavDestination.hierarchy). */
public final class DestinationHierarchy {
    private DestinationHierarchy() {
    }

    public static Iterable<Destination> of(Destination destination) {
        return () -> new Iterator<Destination>() {
            private Destination next = destination;

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Destination next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                Destination current = next;
                // Advancing before returning means a root, whose parent is null, is the last
                // element yielded.
                next = current.parent;
                return current;
            }
        };
    }
}
