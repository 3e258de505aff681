package unnamed;

/** A view model provider as made for an owner: {@link #provider} looks the models up. */
public class ProviderBundle {
    /**
     * Null until set; untyped, so callers cast to the provider they expect.
     */
    public Object provider;
}
