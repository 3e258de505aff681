package unnamed;

import kotlin.Unit;

/**
 * Actions of the survival notice, chosen by kind. Kind 11 (survival tracker): the user has seen
 * the notice; the recorded gap ("lastGapMs", "lastGapEndedWallMs") is cleared, so the notice goes
 * until the system stops the mesh again.
 */
public final class ActionLambda implements EpochClock {
    public final Object target;
    public final int kind;

    public ActionLambda(Object target, int kind) {
        // Only kind 11 is accepted here, so invoke needs no switch on the kind.
        if (kind != 11) {
            throw new IllegalArgumentException("unknown action " + kind);
        }
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SurvivalTracker tracker = (SurvivalTracker) target;
        // Both keys are removed in one edit, so the notice never sees only half the gap.
        tracker.prefs.edit().remove("lastGapMs").remove("lastGapEndedWallMs").apply();
        return Unit.INSTANCE;
    }
}
