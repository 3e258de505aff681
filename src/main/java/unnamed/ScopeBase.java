package unnamed;

/** A scope made from a parent. */
public abstract class ScopeBase {
    public final ScopeParent parent;

    protected ScopeBase(ScopeParent parent) {
        // Fixed at construction; a scope never changes its parent.
        this.parent = parent;
    }
}
