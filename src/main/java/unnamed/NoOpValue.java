package unnamed;

/** The shared value that does nothing. */
public final class NoOpValue {
    public static final NoOpValue INSTANCE = new NoOpValue();

    /**
     * The constructor is private, so INSTANCE stays the only value of this class.
     */
    private NoOpValue() {
    }
}
