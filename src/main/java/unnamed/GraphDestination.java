package unnamed;

/** The graph destination a {@link NavigationNavigator} creates. */
public final class GraphDestination extends Cx implements GraphNode {
    public final NavigationNavigator navigator;

    public GraphDestination(NavigationNavigator navigator) {
        // This keeps a reference to the navigator that created this destination.
        this.navigator = navigator;
    }
}
