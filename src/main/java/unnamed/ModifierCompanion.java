package unnamed;

/**
 * Compose's Modifier companion: the empty modifier that chains start from.
 */
public final class ModifierCompanion implements LayoutModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    /**
     * The same object as INSTANCE, so callers may use either name.
     */
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public String toString() {
        // The same text Compose's own Modifier companion prints.
        return "Modifier";
    }
}
