package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Weakly held layers kept for reuse; cleared references come back through the queue. */
public final class LayerCache {
    /**
     * Starts with room for 16 references and grows as layers are pushed.
     */
    public final Object values = new MutableVector(new Reference[16], 0);
    public final Object referenceQueue = new ReferenceQueue();

    @SuppressWarnings("unchecked")
    public void push(Object layer) {
        ((MutableVector) this.values).add(new WeakReference(layer, (ReferenceQueue) this.referenceQueue));
    }
}
