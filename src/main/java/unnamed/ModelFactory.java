package unnamed;

/**
 * Creates view models. By default a model is created from its class (with the extras ignored),
 * and a factory that cannot create from a bare class says so.
 */
public interface ModelFactory {
    ViewModelBase create(ClassRef modelClass, ModelExtras extras);

    default ViewModelBase createInstance(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /**
     * Drops extras and defers to createInstance, which throws UnsupportedOperationException unless
     * it is overridden.
     */
    default ViewModelBase createWithExtras(Class modelClass, ModelExtras extras) {
        return createInstance(modelClass);
    }
}
