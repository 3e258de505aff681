package unnamed;

/** Resolves the arrow screen's argument (a member's slot) to what the screen points at. */
public interface ArrowResolver {
    /**
     * The slot is boxed, so implementations must cope with null.
     */
    Object resolve(Integer slot);
}
