package unnamed;

/** The draw scope a view layer draws its content with (Compose's CanvasDrawScope). */
public final class LayerPool {
    public final androidx.compose.ui.graphics.drawscope.CanvasDrawScope scope = new androidx.compose.ui.graphics.drawscope.CanvasDrawScope();
}
