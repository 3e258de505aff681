package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

/** A draw modifier node that draws through {@link DrawScope}. */
public interface DrawBehavior extends DrawModifierNode {
    void onDraw(DrawScope drawScope);

    @Override
    default void draw(ContentDrawScope contentDrawScope) {
        // A new DrawScope wrapper is made on every draw call, so nothing carries over between
        // passes.
        onDraw(new DrawScope(contentDrawScope));
    }
}
