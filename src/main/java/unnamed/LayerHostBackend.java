package unnamed;

import android.graphics.RenderEffect;
import android.view.View;

/** A graphics layer drawn by a view inside the host's layer container. */
public final class LayerHostBackend implements LayerBackend {
    public final NonLayoutViewGroup host;
    public final View view;

    public LayerHostBackend(NonLayoutViewGroup host) {
        this.host = host;
        this.view = new View(host.getContext());
        // Each backend adds its own view to host when built; release removes that view.
        host.addView(view);
    }

    @Override
    public void setRenderEffect(RenderEffect effect) {
        // View.setRenderEffect needs API 31.
        view.setRenderEffect(effect);
    }

    @Override
    public void release() {
        host.removeView(view);
    }
}
