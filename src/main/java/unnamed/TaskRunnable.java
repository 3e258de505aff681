package unnamed;

/** Work posted to the mesh node's handler thread; kind 5 pins the selected scan tier. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final MeshNode node;
    public final Object value;

    public TaskRunnable(int kind, MeshNode node, Object value) {
        this.kind = kind;
        this.node = node;
        this.value = value;
    }

    @Override
    public void run() {
        // Kind 5 is the only kind handled. Any other fails on the handler thread.
        if (kind == 5) {
            // value must be a SelectionValue.
            node.pinTier(((SelectionValue) value).tier);
            return;
        }
        throw new IllegalArgumentException("no task of kind " + kind);
    }
}
