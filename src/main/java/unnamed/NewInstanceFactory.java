package unnamed;

/** Makes view models by their no-argument constructor (ViewModelProvider.NewInstanceFactory). */
public final class NewInstanceFactory extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory implements ProviderFactory {
    /**
     * One shared instance; this class adds no fields of its own.
     */
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();
}
