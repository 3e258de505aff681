package unnamed;

/**
 * The properties a node gives its semantics / pointer handling (Compose's SemanticsConfiguration):
 * a property map and whether the node merges its descendants; a scope that handles pointer input
 * also waits for the next event.
 */
public abstract class PointerScope {
    public final PropertyMap properties;
    /**
     * Starts false until set.
     */
    public boolean merging;

    protected PointerScope(PropertyMap properties) {
        this.properties = properties;
    }

    /** Sets a property. */
    public void set(Object key, Object value) {
        // Writes through to the map; setting the same key again replaces the earlier value.
        properties.set(key, value);
    }

    /** Suspends until the next pointer event of the pass arrives and returns it. */
    public abstract Object awaitEvent(EventPass pass, Object continuation);
}
