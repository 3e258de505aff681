package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;

/**
 * The diagnostics item shown above the settings whenever the mesh was stopped by the system: the
 * survival notice (how long the gap was, how long ago, and its rows). It reads the clock so the
 * "ago" stays current.
 */
public final class ExtrasSectionContent implements ComposableFunction3 {
    public final SurvivalTracker tracker;
    public final boolean compact;
    public final List<?> entries;
    public final MutableState<?> clock;
    public final State<?> transport;

    public ExtrasSectionContent(SurvivalTracker tracker, boolean compact, List<?> entries, MutableState<?> clock,
            State<?> transport) {
        this.tracker = tracker;
        this.compact = compact;
        this.entries = entries;
        this.clock = clock;
        this.transport = transport;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Follows Compose's changed-bit convention. When nothing changed, the group is skipped.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(534738569, changed, -1, "unnamed.ExtrasSectionContent");
        }
        // Read only to subscribe: each clock change recomposes this item, so the "ago" is redone.
        clock.getValue();
        // 0 passes no changed bits, so the notice checks its own parameters.
        SurvivalNotice.SurvivalNoticeHost(tracker, entries, compact, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
