package unnamed;

/** The scope that draws on a canvas (Compose's CanvasDrawScope), as a content draw scope holds it. */
public abstract class DrawableDrawer extends DrawContextInfo {
    protected DrawableDrawer(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
        // Passes the Compose scope on unchanged, and all drawing goes through it.
        super(scope);
    }
}
