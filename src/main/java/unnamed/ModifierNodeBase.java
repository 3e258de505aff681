package unnamed;

/**
 * The base of the app's modifier nodes (Compose's Modifier.Node). {@link #isAttached} mirrors the
 * node's attachment as the copied node code reads it: set when the node is attached, cleared when
 * it is detached (for nodes that do not replace these callbacks).
 */
public abstract class ModifierNodeBase extends androidx.compose.ui.Modifier.Node {
    public boolean isAttached;

    /**
     * A subclass that overrides onAttach or onDetach without calling super leaves isAttached
     * unchanged.
     */
    @Override
    public void onAttach() {
        this.isAttached = true;
    }

    @Override
    public void onDetach() {
        this.isAttached = false;
    }
}
