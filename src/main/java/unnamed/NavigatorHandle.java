package unnamed;

/** A navigator as the app's navigation copy registers it by name. */
public interface NavigatorHandle {
}
