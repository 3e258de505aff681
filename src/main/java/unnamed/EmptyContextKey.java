package unnamed;

/** The key of the empty context holder. */
public final class EmptyContextKey implements ContextKey {
    public static final EmptyContextKey INSTANCE = new EmptyContextKey();

    /**
     * The constructor is private, so INSTANCE is the only EmptyContextKey.
     */
    private EmptyContextKey() {
    }
}
