package unnamed;

/** Holds a store of view models (Compose/Lifecycle's ViewModelStoreOwner). */
public interface StoreOwner {
    /**
     * Typed Object, so callers cast to the store type they expect.
     */
    Object getStore();
}
