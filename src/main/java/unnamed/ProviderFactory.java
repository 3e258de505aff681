package unnamed;

/** Makes view models (Lifecycle's ViewModelProvider.Factory). */
public interface ProviderFactory extends androidx.lifecycle.ViewModelProvider.Factory {
}
