package unnamed;

/** A graph that is attached to a host while ready, and detached otherwise. */
public interface RuntimeGraph {
    boolean isReady();

    /**
     * This is called while isReady holds. detach undoes it.
     */
    void attach(GraphHost host, Object nodes, GraphListener listener, Object bounds);

    void detach();
}
