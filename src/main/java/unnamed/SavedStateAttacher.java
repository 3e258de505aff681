/*
 * Registers a saved-state provider under key when attached, and watches the lifecycle to detach on
 * destroy.
 */
package unnamed;

public final class SavedStateAttacher implements LifecycleEventObserver, AutoCloseable {
    public final String key;
    public final HandleOwner registryOwner;
    public boolean attached;

    public SavedStateAttacher(String key, HandleOwner registryOwner) {
        this.key = key;
        this.registryOwner = registryOwner;
    }

    /**
     * Only one attach is allowed until ON_DESTROY clears the flag; a second call throws
     * IllegalStateException before anything is registered.
     */
    public final void attach(ReferenceHolder registry, LifecycleRef lifecycle) {
        Checks.checkNotNullParameter(registry, "registry");
        Checks.checkNotNullParameter(lifecycle, "lifecycle");
        if (this.attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.attached = true;
        lifecycle.addObserver(this);
        StateProvider provider = (StateProvider) this.registryOwner.handle.provider;
        registry.registerProvider(this.key, provider);
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        // Other events are ignored; after destroy the observer is removed and attach may be called
        // again.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void close() {
    }
}
