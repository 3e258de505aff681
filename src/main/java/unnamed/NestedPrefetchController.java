/*
 * Prefetch state holder that pairs a parent handle with a list of states. It keeps a parallel
 * array of nested lists, one slot per state, and two index cursors that start at 0. An empty list
 * is reported through ErrorReporter, but the object is still built with a zero-length array.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final PrefetchHandle parent;
    public final List states;
    public final List[] nestedStates;
    public int stateIndex;
    public int prefetchIndex;

    public NestedPrefetchController(PrefetchHandle parent, List list) {
        this.parent = parent;
        this.states = list;
        this.nestedStates = new List[list.size()];
        if (list.isEmpty()) {
            ErrorReporter.report("NestedPrefetchController shouldn't be created with no states");
        }
    }

}
