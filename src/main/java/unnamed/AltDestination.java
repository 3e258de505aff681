package unnamed;

/** A nested graph of composable destinations (navigation-compose's ComposeNavGraph). */
public class AltDestination extends NavGraphNode {
}
