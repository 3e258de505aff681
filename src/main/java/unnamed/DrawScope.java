package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * The app's view of a Compose ContentDrawScope: a DrawContextInfo that can also draw the content
 * it decorates. {@link #context} and {@link #layer} are this scope itself (the canvas scope it
 * draws with).
 */
public class DrawScope extends DrawableDrawer implements ContentDrawer {
    public final ContentDrawScope contentScope;
    public final DrawContextInfo context;
    public final DrawScope layer;

    public DrawScope(ContentDrawScope contentScope) {
        // The content scope is also the canvas scope this DrawContextInfo draws with.
        super(contentScope);
        this.contentScope = contentScope;
        // Both fields point at this object, so drawing through context or layer reaches the same
        // content scope.
        this.context = this;
        this.layer = this;
    }

    /** Draws the content this scope decorates. */
    public final void drawContent() {
        this.contentScope.drawContent();
    }

    /** Draws the content first, before what is drawn over it. */
    public final void prepare() {
        drawContent();
    }

    /** Draws only the content (an indication that adds nothing). */
    public final void perform() {
        drawContent();
    }
}
