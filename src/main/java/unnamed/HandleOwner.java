package unnamed;

/** Owns a saved-state handle; the handle's provider writes its values when state is saved. */
public final class HandleOwner {
    public final Handle handle;

    public HandleOwner(Handle handle) {
        this.handle = handle;
    }

    public static final class Handle {
        public final Object provider;

        public Handle(StateProvider provider) {
            // The provider is stored as Object, so this class never calls it directly.
            this.provider = provider;
        }
    }
}
