package unnamed;

/** A child job's link to its parent (kotlinx ChildHandle). */
public interface ParentLink {
    /**
     * The parent job at the other end of this link.
     */
    JobHandle getParent();
}
