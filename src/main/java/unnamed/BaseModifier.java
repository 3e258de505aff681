package unnamed;

/**
 * The empty modifier (Compose's Modifier companion) that modifier chains start from.
 */
public final class BaseModifier implements LayoutModifier {
    /**
     * The only instance, because the constructor is private.
     */
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
