package unnamed;

/**
 * The empty modifier (Compose's Modifier companion) that modifier chains start from.
 */
public final class EmptyModifier implements LayoutModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public String toString() {
        // An empty chain prints only the bare name.
        return "Modifier";
    }
}
