package unnamed;

/** A parent's link to a child job (kotlinx's ChildHandle): the child tells the parent it failed. */
public interface ChildHandle {
    /**
     * Returns whether the parent accepted the child's failure cause.
     */
    boolean childCancelled(Throwable cause);
}
