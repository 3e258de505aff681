package unnamed;

import android.content.Context;

/** The view that holds view-based graphics layers. */
public final class LayerHost extends NonLayoutViewGroup {
    public LayerHost(Context context) {
        // Only the context is needed; LayerHostBackend adds the layer views.
        super(context);
    }
}
