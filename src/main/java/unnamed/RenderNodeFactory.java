/*
 * Picks and builds a render layer for a Compose view host. A request marked as needing a
 * view-based layer first tries a hardware render node, then falls back to a view layer inside a
 * lazily attached container. Any other request reuses a cached layer still held by a live
 * reference, or else creates a canvas-backed layer.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.collection.MutableVector;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public interface RenderNodeFactory {

    static RenderNode createLayer(RenderNodeFactory renderNodeFactory, ComposeFunction2 composeFunction2, RenderLayerParams renderLayerParams, boolean z, int i) {
        // Bit 8 of the mask means the flag was not supplied, so it defaults to false.
        if ((i & 8) != 0) {
            z = false;
        }
        ComposeViewHost renderNodeFactory2 = (ComposeViewHost) renderNodeFactory;
        if (z) {
            if (renderNodeFactory2.isHardwareAccelerated() && renderNodeFactory2.renderNodeSupported) {
                try {
                    return new HardwareRenderNode(renderNodeFactory2, composeFunction2, renderLayerParams);
                } catch (Throwable th) {
                    // A failed construction turns off render-node support on this host, so later
                    // calls go straight to the view fallback.
                    renderNodeFactory2.renderNodeSupported = false;
                }
            }
            // The container is created and added as a child only once per host; later layers share
            // it.
            if (renderNodeFactory2.viewLayerContainer == null) {
                if (!ViewRenderNode.displayListInitialized) {
                    Context context = renderNodeFactory2.getContext();
                    ViewCompatHelper.updateDisplayList(new View(context));
                }
                ViewGroupHost viewLayer = ViewRenderNode.useBaseHost ? new ViewGroupHost(renderNodeFactory2.getContext()) : new FallbackViewHost(renderNodeFactory2.getContext());
                renderNodeFactory2.viewLayerContainer = viewLayer;
                renderNodeFactory2.addView(viewLayer, -1);
            }
            Object obj = ViewRenderNode.sharedState;
            ViewGroupHost viewLayer2 = renderNodeFactory2.viewLayerContainer;
            Checks.checkNotNull(viewLayer2);
            return new ViewRenderNode(renderNodeFactory2, viewLayer2, composeFunction2, renderLayerParams);
        }
        // Drop cached layers whose references were cleared, then reuse the newest one still alive.
        LayerCache layerCache = renderNodeFactory2.layerCache;
        MutableVector mutableVector = (MutableVector) layerCache.values;
        Reference reference;
        do {
            // Drains the reference queue until it is empty, removing every reference whose layer
            // has been collected.
            reference = ((ReferenceQueue) layerCache.referenceQueue).poll();
            if (reference != null) {
                ((MutableVector) layerCache.values).remove(reference);
            }
        } while (reference != null);
        Object obj2;
        do {
            if (mutableVector.getSize() == 0) {
                obj2 = null;
                break;
            }
            // Pops from the end so the newest entry is tried first; references already cleared are
            // dropped, and the loop stops at the first live layer or when the vector is empty.
            obj2 = ((Reference) mutableVector.removeAt(mutableVector.getSize() - 1)).get();
        } while (obj2 == null);
        RenderNode renderNode2 = (RenderNode) obj2;
        if (renderNode2 == null) {
            return new CanvasRenderNode(renderNodeFactory2.getGraphicsContext().createLayer(), renderNodeFactory2.getGraphicsContext(), renderNodeFactory2, composeFunction2, renderLayerParams);
        }
        // The reused node is given the new draw block and parameters before it is returned.
        renderNode2.reuse(composeFunction2, renderLayerParams);
        return renderNode2;
    }
}
