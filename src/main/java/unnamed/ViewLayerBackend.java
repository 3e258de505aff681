package unnamed;

import android.graphics.RenderEffect;
import android.view.View;

/** A graphics layer drawn by a view of the host (below API 29). */
public final class ViewLayerBackend implements LayerBackend {
    public final View view;
    public final a9 canvasHolder;
    public final LayerPool drawScope;

    public ViewLayerBackend(ComposeViewHost owner, a9 canvasHolder, LayerPool drawScope) {
        this.view = new View(owner.getContext());
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
    }

    @Override
    public void setRenderEffect(RenderEffect effect) {
        view.setRenderEffect(effect);
    }

    @Override
    public void release() {
    }
}
