package unnamed;

/** A destination of an {@link ActivityNavigator}; {@link #impl} holds its id and route. */
public final class ActivityDestination extends Destination {
    public final ActivityNavigator navigator;
    /**
     * Set after the superclass constructor ran, so it is the same Info object as info.
     */
    public final Info impl = this.info;

    public ActivityDestination(ActivityNavigator navigator) {
        this.navigator = navigator;
    }
}
