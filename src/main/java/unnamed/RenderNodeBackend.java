/*
 * Wraps one platform RenderNode as a layer backend: render effects go straight to the node, and
 * release discards its recorded display list.
 */
package unnamed;

import android.graphics.RenderEffect;

/** A graphics layer on a platform RenderNode (API 29+). */
public final class RenderNodeBackend implements LayerBackend {
    public final android.graphics.RenderNode node = new android.graphics.RenderNode("graphicsLayer");

    @Override
    public void setRenderEffect(RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    @Override
    public void release() {
        node.discardDisplayList();
    }
}
