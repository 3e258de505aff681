package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** The scope of a graphicsLayer block (Compose's GraphicsLayerScope), as the app's layer lambdas get it. */
public final class LayerScope {
    public final GraphicsLayerScope scope;

    public LayerScope(GraphicsLayerScope scope) {
        this.scope = scope;
    }

    /**
     * Forwards to the wrapped scope. Alpha runs from 0 (transparent) to 1 (opaque).
     */
    public void setAlpha(float alpha) {
        scope.setAlpha(alpha);
    }
}
