package unnamed;

/** The layer block that changes nothing (Compose's DefaultLayerBlock). */
public final class DefaultLayerBlock implements Mapper {
    /**
     * This is one shared instance. The block sets nothing, so the layer keeps its defaults.
     */
    public static final DefaultLayerBlock INSTANCE = new DefaultLayerBlock();

    @Override
    public Object invoke(Object graphicsLayerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
