package unnamed;

import android.graphics.RenderEffect;

/**
 * A drawing layer of the app's compose host: it draws its block and can be handed a new block to
 * be reused for another node.
 */
public interface RenderNode {
    /** Takes a new draw block and parameters, for reuse by another node. */
    void reuse(ComposeFunction2 drawBlock, RenderLayerParams params);

    /** Sets (null clears) the render effect applied to the layer (API 31+). */
    void setRenderEffect(RenderEffect effect);
}
