/*
 * Navigator registered under the name navigation. Both of its destination factories return a new
 * GraphDestination bound to this navigator.
 */
package unnamed;

@NavigatorName("navigation")
public final class NavigationNavigator extends NavigatorBase {
    public NavigationNavigator(NavigatorRegistry registry) {
        super(registry);
    }

    @Override
    public final Cx createDestination() {
        return new GraphDestination(this);
    }

    @Override
    public final GraphNode createNavigatorDestination() {
        return new GraphDestination(this);
    }
}
