package unnamed;

/**
 * A vector group's invalidation callback (kind 17): a child changed, so the group's tint is merged
 * with the child's colours and the change is passed on to the group's own listener.
 */
public final class InvalidateListener extends LambdaBase implements Mapper {
    public final VectorGroup group;
    public final int kind;

    public InvalidateListener(VectorGroup group, int kind) {
        super(1);
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        // The child's colours are merged before the parent hears. A listener further up then reads
        // the group with the change already applied.
        group.mergeChildTint((VectorNode) node);
        Mapper parent = group.getInvalidateCallback();
        // A group with no listener of its own just absorbs the change.
        if (parent != null) {
            parent.invoke(node);
        }
        return UnitValue.INSTANCE;
    }
}
