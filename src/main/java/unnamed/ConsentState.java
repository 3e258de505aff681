package unnamed;

/**
 * The consent decision for the whole process (a ConsentDecision), restored by FentaTroApp from the
 * "fentatro_consent" preferences and reset to UNASKED from the diagnostics screen. decision and
 * state are the same flow under the writer's and the reader's names.
 */
public final class ConsentState {
    public static final UK decision = new UK(ConsentDecision.UNASKED);
    /**
     * An alias of the same object, so a value set through decision is read through state.
     */
    public static final UK state = decision;

    private ConsentState() {
    }
}
