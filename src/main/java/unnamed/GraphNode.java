package unnamed;

/** A destination that is a graph of destinations. */
public interface GraphNode {
}
