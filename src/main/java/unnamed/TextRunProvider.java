package unnamed;

/** Supplies the current text run source. */
public interface TextRunProvider {
    /**
     * Callers get whichever source is current at the time of the call.
     */
    TextRunSource source();
}
