package unnamed;

/** Visits ancestors: keeps the nearest one that is hovered (pending). */
public final class NodeFinder extends LambdaBase implements Mapper {
    public final ValueBox box;
    public final int kind;

    public NodeFinder(ValueBox box, int kind) {
        super(1);
        this.box = box;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        // Only the first pending node visited is kept; later pending ones never overwrite it.
        if (box.value == null && ((FocusChangeNode) node).pending) {
            box.value = node;
        }
        // Returns true whether or not a node was kept.
        return Boolean.TRUE;
    }
}
