package unnamed;

/** A modifier node told when it starts and stops and when it attaches or measures in a coroutine scope. */
public abstract class LifecycleNode extends ModifierNodeBase {
    public final boolean enabled;

    protected LifecycleNode(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The hooks do nothing by default. Subclasses override only the ones they need.
     */
    public void onStart() {
    }

    public void onStop() {
    }

    public void onAttach(NodeScope scope) {
    }

    public void onMeasure(NodeScope scope) {
    }
}
