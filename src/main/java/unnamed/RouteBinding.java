/*
 * Immutable pairing of a RouteKey with the TaskHandle bound to it.
 */
package unnamed;

public final class RouteBinding {
    public final RouteKey route;
    public final TaskHandle destination;

    public RouteBinding(RouteKey route, TaskHandle destination) {
        this.route = route;
        this.destination = destination;
    }
}
