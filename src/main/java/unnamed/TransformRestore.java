package unnamed;

/** The end of a transform block: the canvas is restored and the size set back. */
public final class TransformRestore {
    private TransformRestore() {
    }

    public static void restore(CanvasState state, long previousSize) {
        // Each restore must pair with one earlier save on the same canvas.
        state.getCanvas().restore();
        state.setSize(previousSize);
    }
}
