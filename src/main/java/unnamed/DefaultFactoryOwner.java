package unnamed;

/** An owner with a default view-model factory and creation extras (HasDefaultViewModelProviderFactory). */
public interface DefaultFactoryOwner extends StoreOwner {
    ProviderFactory getDefaultFactory();

    ExtrasRef getDefaultExtras();
}
