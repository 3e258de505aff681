/*
 * Lets Compose rerun only the identify overlay. It keeps the arguments of that overlay's last call
 * and replays them through IdentifyOverlayUi.IdentifyOverlay when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the identify overlay alone, with the arguments of its last composition. */
public final class IdentifyOverlayRestart implements Function2<Composer, Integer, Unit> {
    /**
     * These are copied once from the composing call and never change, so every restart draws the
     * overlay from the same inputs.
     */
    private final int chitterId;
    private final long remainingMs;
    private final Action onDone;
    private final int labelRes;
    private final int bottomHintRes;
    private final int diamondRes;
    private final boolean dismissible;
    private final int changed;
    private final int defaults;

    public IdentifyOverlayRestart(int chitterId, long remainingMs, Action onDone, int labelRes, int bottomHintRes,
            int diamondRes, boolean dismissible, int changed, int defaults) {
        this.chitterId = chitterId;
        this.remainingMs = remainingMs;
        this.onDone = onDone;
        this.labelRes = labelRes;
        this.bottomHintRes = bottomHintRes;
        this.diamondRes = diamondRes;
        this.dismissible = dismissible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of the changed flags makes the restarted call run its body instead of
        // skipping. updateChangedFlags then turns the saved flags into ones valid for a restart.
        // The force argument is not read.
        IdentifyOverlayUi.IdentifyOverlay(chitterId, remainingMs, onDone, labelRes, bottomHintRes, diamondRes,
                dismissible, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
