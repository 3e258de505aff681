package unnamed;

/** The value a lambda body returns when it has nothing to return. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    /**
     * Another name for INSTANCE, not a second object; both compare identical.
     */
    public static final UnitValue VALUE = INSTANCE;

    private UnitValue() {
    }
}
