package unnamed;

/** Makes and releases graphics layers (Compose's GraphicsContext). */
public interface Im {
    GraphicsLayerFactory createLayer();

    /**
     * Takes back a layer that createLayer made once that layer is no longer drawn.
     */
    void dispose(GraphicsLayerFactory factory);
}
