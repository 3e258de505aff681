package unnamed;

/**
 * Told of every event of the lifecycles it observes, with the owner (or source) of the
 * lifecycle. An observer implements the form that fits the owner it is registered with; the
 * owner form hands the owner, as a LifecycleSource, to the source form.
 */
public interface LifecycleEventObserver extends BarcodeListener {

    default void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        // An owner that is not already a source is adapted by a lambda that reads its lifecycle,
        // so the source form always gets a source.
        LifecycleSource source = owner instanceof LifecycleSource ? (LifecycleSource) owner : owner::getLifecycle;
        onStateChanged(source, event);
    }

    /**
     * Does nothing unless overridden.
     */
    default void onStateChanged(LifecycleSource source, LifecycleEvent event) {
    }
}
