package unnamed;

/**
 * The empty modifier (Compose's Modifier companion) that the app's composables start their chains from.
 */
public final class FillModifier implements LayoutModifier {
    public static final FillModifier INSTANCE = new FillModifier();
    /**
     * Every alias refers to the one instance, so an identity check against any of them holds.
     */
    public static final FillModifier Instance = INSTANCE;
    public static final FillModifier instance = INSTANCE;
    public static final FillModifier empty = INSTANCE;
    public static final FillModifier none = INSTANCE;

    /**
     * The private constructor keeps INSTANCE the only value.
     */
    private FillModifier() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
