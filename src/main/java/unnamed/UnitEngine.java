package unnamed;

/** The shared engine instance. */
public final class UnitEngine {
    public static final UnitEngine INSTANCE = new UnitEngine();

    /**
     * Private, so INSTANCE stays the only engine.
     */
    private UnitEngine() {
    }
}
