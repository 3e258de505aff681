package unnamed;

/** The scanner's lifecycle state; a new scanner is INITIAL. */
public enum RunState {
    /**
     * This is the state a scanner is created in.
     */
    INITIAL
}
