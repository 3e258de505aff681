package unnamed;

/** A text-selection step policy, chosen by kind. */
public final class StepPolicy {
    public final int kind;

    /**
     * kind is stored unchecked; nothing here limits its range.
     */
    public StepPolicy(int kind) {
        this.kind = kind;
    }
}
