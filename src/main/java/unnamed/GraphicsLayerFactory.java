package unnamed;

/** A graphics layer on one backend (Compose's GraphicsLayer); released once when disposed. */
public final class GraphicsLayerFactory {
    public final LayerBackend backend;
    /**
     * No code in this class reads or writes this flag; callers set it.
     */
    public boolean disposed;

    public GraphicsLayerFactory(LayerBackend backend) {
        this.backend = backend;
    }

    public void release() {
        backend.release();
    }
}
