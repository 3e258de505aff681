package unnamed;

/**
 * Clears targets and compares values: clear(target) empties the target; matches(a, b) is the
 * equivalence a snapshot mutation policy uses to decide whether a written value is a change.
 */
public interface Clearable {
    void clear(ClearableTarget target);

    /**
     * True means the written value counts as no change.
     */
    boolean matches(Object a, Object b);
}
