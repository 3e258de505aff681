package unnamed;

/** Holds the back-stack entry a transition is about (its initial or target state). */
public interface EntryHolder {
    /**
     * Either the initial or the target entry, depending on which side this holder stands for.
     */
    Object current();
}
