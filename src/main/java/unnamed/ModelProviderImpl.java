package unnamed;

/** A view-model provider: the store models are kept in, the factory and the default extras. */
public final class ModelProviderImpl {
    public final ModelStore store;
    public final ModelFactory factory;
    public final ModelExtras extras;

    /**
     * Holds the three as given; nothing is copied or checked for null.
     */
    public ModelProviderImpl(ModelStore store, ModelFactory factory, ModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }
}
