package unnamed;

/**
 * A navigator: it makes destinations of its kind and navigates to them; it is registered under
 * its NavigatorName. By default navigating shows the destination as is and popping succeeds.
 */
public abstract class NavigatorBase {
    /** The registry this navigator belongs to, or null. */
    public final Object registry;

    public NavigatorBase() {
        // A navigator built this way belongs to no registry.
        this.registry = null;
    }

    public NavigatorBase(Object registry) {
        this.registry = registry;
    }

    /** A new destination of this navigator's kind. */
    public abstract Object createDestination();

    /** A new destination for a graph built for this navigator. */
    public Object createNavigatorDestination() {
        // By default a graph gets the same kind of destination as createDestination.
        return createDestination();
    }

    /** Navigates to destination; returns the destination now shown, or null when none was added. */
    public Destination navigate(Destination destination) {
        // By default the destination is shown unchanged and never null.
        return destination;
    }

    /** Pops the top destination; whether it was popped. */
    public boolean popBackStack() {
        // By default a pop always reports success.
        return true;
    }

}
