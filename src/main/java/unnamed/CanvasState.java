package unnamed;

/**
 * The draw context as a transform block sees it: its size and canvas, saved before the block and
 * restored after (see {@link TransformRestore}), and its transform.
 */
public class CanvasState extends DrawContext {
    public CanvasState(androidx.compose.ui.graphics.drawscope.DrawContext context) {
        super(context);
    }
}
