/*
 * Binds a draw block and its layer parameters to one graphics layer, together with the layer's
 * context and the owning view host. reuse swaps the block and parameters but keeps the same layer.
 */
package unnamed;

import android.graphics.RenderEffect;

/** A drawing layer on a graphics layer of the host's graphics context. */
public final class CanvasRenderNode implements RenderNode {
    public final GraphicsLayerFactory layer;
    public final GraphicsLayerProvider context;
    public final ComposeViewHost owner;
    public ComposeFunction2 drawBlock;
    public RenderLayerParams params;

    public CanvasRenderNode(GraphicsLayerFactory layer, GraphicsLayerProvider context, ComposeViewHost owner, ComposeFunction2 drawBlock,
            RenderLayerParams params) {
        this.layer = layer;
        this.context = context;
        this.owner = owner;
        this.drawBlock = drawBlock;
        this.params = params;
    }

    @Override
    public void reuse(ComposeFunction2 drawBlock, RenderLayerParams params) {
        this.drawBlock = drawBlock;
        this.params = params;
    }

    @Override
    public void setRenderEffect(RenderEffect effect) {
        // Goes straight to the layer's backend; drawBlock and params are left as they are.
        layer.backend.setRenderEffect(effect);
    }
}
