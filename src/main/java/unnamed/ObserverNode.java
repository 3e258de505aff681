package unnamed;

import androidx.compose.ui.node.ObserverModifierNode;

/**
 * A node that observes the state it reads (Compose's ObserverModifierNode): when those reads
 * change, {@link #observeReads()} runs again to read them anew.
 */
public interface ObserverNode extends ObserverModifierNode, PointerEventNode {
    @Override
    default void onObservedReadsChanged() {
        // The same reads run again, so what is observed follows the current state.
        observeReads();
    }
}
