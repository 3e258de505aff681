package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A navigation graph (the app's copy of NavGraph): a destination that holds other destinations
 * by id and starts at one of them.
 */
public class NavGraphNode extends Destination {
    public final StartInfo startInfo = new StartInfo();

    /** The graph's destinations and the id of its start destination. */
    public final class StartInfo {
        /**
         * startId is not checked against the destinations held.
         */
        public int startId;
        private final Map<Integer, Destination> nodes = new LinkedHashMap<>();

        /** The destination of the graph with this id, or null. */
        public Destination findNode(int id) {
            return nodes.get(id);
        }

        /** Adds a destination to the graph; the graph becomes its parent. */
        public void addDestination(Destination destination) {
            // A destination with an existing id replaces the earlier one, which keeps its original
            // position in the order.
            nodes.put(destination.info.id, destination);
            // The added destination's parent is overwritten, so it belongs only to the last graph
            // it joined.
            destination.parent = NavGraphNode.this;
        }
    }
}
