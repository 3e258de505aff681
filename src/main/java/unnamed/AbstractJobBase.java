package unnamed;

/** A coroutine's job (kotlinx's AbstractCoroutine); context is the context the coroutine runs in. */
public abstract class AbstractJobBase extends JobSupport {
    public final ParentContext context;

    protected AbstractJobBase(ParentContext parentContext, boolean active) {
        // With active false the job starts out new instead of active.
        super(active);
        this.context = parentContext;
    }
}
