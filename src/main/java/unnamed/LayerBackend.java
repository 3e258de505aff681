package unnamed;

import android.graphics.RenderEffect;

/** What a graphics layer draws on (Compose's GraphicsLayerImpl). */
public interface LayerBackend {
    /**
     * android.graphics.RenderEffect exists only from API 31.
     */
    void setRenderEffect(RenderEffect effect);

    void release();
}
