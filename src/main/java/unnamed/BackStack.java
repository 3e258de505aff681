package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The navigation host's back stack as the app's screens see it: its entries' destinations, the
 * lifecycle owner the host follows and the observer that passes that owner's events to every
 * entry (LifecycleObserverAdapter kind 1).
 */
public class BackStack extends NavHostState {
    public final LifecycleObserverAdapter observer = new LifecycleObserverAdapter(this, 1);
    public LifecycleOwner2 owner;

    /** The destinations of the entries, bottom first. */
    public List<Cx> entries() {
        // Entries whose destination is not a Cx are skipped, so the list can be shorter than the
        // queue.
        List<Cx> destinations = new ArrayList<>(this.backQueue.size());
        for (BackStackEntry entry : this.backQueue) {
            if (entry.destination instanceof Cx) {
                destinations.add((Cx) entry.destination);
            }
        }
        return destinations;
    }

    /** The destination of the top entry, or null when the stack is empty. */
    public Cx top() {
        // Walks from the top down past any entries that are not Cx, and returns the highest Cx
        // destination.
        Iterator<BackStackEntry> it = this.backQueue.descendingIterator();
        while (it.hasNext()) {
            BackStackEntry entry = it.next();
            if (entry.destination instanceof Cx) {
                return (Cx) entry.destination;
            }
        }
        return null;
    }
}
