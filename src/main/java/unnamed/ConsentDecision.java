package unnamed;

/**
 * The user's answer to the consent panel. Stored by name in the "fentatro_consent" preferences
 * (key "decision"); a stored name that is no constant here falls back to UNASKED at app start.
 */
public enum ConsentDecision {
    /** Not asked yet, or the decision was reset from the diagnostics screen. */
    UNASKED,
    /** The user agreed. */
    GRANTED,
    /** The user declined. */
    DENIED
}
