package unnamed;

/** What a graph is attached with: its nodes and bounds. */
public interface FlowParams {
    /**
     * Both return Object, so callers cast to the type they expect.
     */
    Object nodes();

    Object getBounds();
}
