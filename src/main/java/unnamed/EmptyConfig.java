package unnamed;

/** The configuration with nothing set. */
public final class EmptyConfig {
    public static final EmptyConfig INSTANCE = new EmptyConfig();

    /**
     * The constructor is private, so INSTANCE is the only EmptyConfig.
     */
    private EmptyConfig() {
    }
}
