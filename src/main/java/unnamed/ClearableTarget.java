package unnamed;

/** Something whose content can be cleared. */
public interface ClearableTarget {
    /**
     * Empties the target's content.
     */
    void clear();
}
