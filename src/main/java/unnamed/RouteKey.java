package unnamed;

/** The route half of a {@link RouteBinding}. */
public interface RouteKey {
}
