/*
 * Creates graphics-layer factories for a Compose host view and releases them, both under one lock
 * so that creation and disposal do not interleave. On API 29 and later a render-node backend is
 * used. Below that, a view-based backend is tried first; its first failure clears a static flag,
 * so later calls go straight to a backend hosted in a single, lazily added child view.
 */
package unnamed;

import android.os.Build;

import com.agensum.fentatro.R;

public final class GraphicsLayerProvider implements Im {
    public final ComposeViewHost owner;
    public LayerHost layerHost;
    public final Object lock = new Object();
    /**
     * Static, so one failure turns off the view-based path for every provider in the process.
     */
    public static boolean layersSupported = true;

    public GraphicsLayerProvider(ComposeViewHost composeViewHost) {
        this.owner = composeViewHost;
    }

    @Override
    public final GraphicsLayerFactory createLayer() {
        Object obj = this.lock;
        synchronized (obj) {
            ComposeViewHost composeViewHost = this.owner;
            if (Build.VERSION.SDK_INT >= 29) {
                composeViewHost.getUniqueDrawingId();
            }
            LayerBackend layerBackend = null;
            if (Build.VERSION.SDK_INT >= 29) {
                layerBackend = new RenderNodeBackend();
            } else if (layersSupported) {
                try {
                    layerBackend = new ViewLayerBackend(this.owner, new a9(), new LayerPool());
                } catch (Throwable unused) {
                    layersSupported = false;
                    layerBackend = new LayerHostBackend(getOrCreateLayerHost(this.owner));
                }
            } else {
                layerBackend = new LayerHostBackend(getOrCreateLayerHost(this.owner));
            }
            return new GraphicsLayerFactory(layerBackend);
        }
    }

    @Override
    public final void dispose(GraphicsLayerFactory factory) {
        Object obj = this.lock;
        synchronized (obj) {
            // The disposed flag makes dispose idempotent: calling it again for the same factory
            // does not release that factory a second time.
            if (!factory.disposed) {
                factory.disposed = true;
                factory.release();
            }
        }
    }

    /**
     * Takes no lock of its own; createLayer calls it while holding the lock. The child view is
     * created once, without clipping, tagged TRUE under the inspector-hiding id and appended after
     * the owner's existing children.
     */
    public final NonLayoutViewGroup getOrCreateLayerHost(ComposeViewHost composeViewHost) {
        LayerHost layerHost = this.layerHost;
        if (layerHost == null) {
            LayerHost layerHost2 = new LayerHost(composeViewHost.getContext());
            layerHost2.setClipChildren(false);
            layerHost2.setClipToPadding(false);
            layerHost2.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            composeViewHost.addView(layerHost2, -1);
            this.layerHost = layerHost2;
            layerHost = layerHost2;
        }
        return layerHost;
    }
}
