/*
 * Forwards attach and detach straight to the RuntimeGraph itself, adding no checks or state of its
 * own.
 */
package unnamed;

/** Attaching and detaching {@link RuntimeGraph}s. */
public final class GraphOps {
    public static void attach(GraphHost host, RuntimeGraph graph, Object nodes, GraphListener listener, Object bounds) {
        graph.attach(host, nodes, listener, bounds);
    }

    public static void detach(RuntimeGraph graph) {
        graph.detach();
    }
}
