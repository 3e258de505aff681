package unnamed;

/** A default built from one int argument. */
public final class DefaultValue {
    /**
     * This is final, and any int is accepted without checks.
     */
    public final int value;

    public DefaultValue(int value) {
        this.value = value;
    }
}
