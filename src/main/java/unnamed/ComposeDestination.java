package unnamed;

/** A destination whose screen is a composable (navigation-compose's ComposeNavigator.Destination). */
public class ComposeDestination extends Destination {
}
