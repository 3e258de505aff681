/*
 * Holds one Compose canvas; CanvasWrappers.nativeCanvas reaches the platform canvas behind it.
 */
package unnamed;

/** A Compose canvas. */
public final class CanvasWrapper {
    public final androidx.compose.ui.graphics.Canvas canvas;

    public CanvasWrapper(androidx.compose.ui.graphics.Canvas canvas) {
        this.canvas = canvas;
    }
}
