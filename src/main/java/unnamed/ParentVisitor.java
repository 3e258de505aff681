package unnamed;

/** Visits ancestors: keeps the topmost one that is hovered (pending), continuing to the root. */
public final class ParentVisitor extends LambdaBase implements Mapper {
    public final ValueBox box;
    public final int kind;

    public ParentVisitor(ValueBox box, int kind) {
        super(1);
        this.box = box;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (((FocusChangeNode) node).pending) {
            // Overwritten at each pending ancestor, so after the walk the box holds the topmost
            // one.
            box.value = node;
        }
        return Boolean.TRUE;
    }
}
