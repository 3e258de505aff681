package unnamed;

/**
 * The job of a scope coroutine (kotlinx ScopeCoroutine): it stands in for its parent, so a flow's
 * context check walks from it to its parent through {@link #parentHandle}.
 */
public class ScopedJob extends ContextElement.Base implements JobHandle {
    /** The link to the parent job, or null (read through JobFields.parentHandle). */
    public volatile Object parentHandle;

    public ScopedJob(ParentLink parent) {
        super(DistanceFormat.jobKey);
        // Volatile, so a context check on another thread sees the parent link once it is set.
        this.parentHandle = parent;
    }
}
