package unnamed;

/** The context key under which a {@link Registry} is found. */
public final class RegistryKey implements Strobable {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final RegistryKey INSTANCE = new RegistryKey();

    private RegistryKey() {
    }
}
