/*
 * Draws the diagnostics' Engine section as a three-argument composable lambda. invoke() skips its
 * group when Compose reports nothing changed. Otherwise it calls Section with the title "Engine"
 * and a remembered inner lambda (ScreenContentLambda2) built from the held states and the context.
 * The work is wrapped in trace events while tracing is on.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

/**
 * The diagnostics' ENGINE tab item: the "Engine" section of the mesh counters
 * (ScreenContentLambda2 kind 0: counters, rx and relay rates per minute, clock, rejoin ghosts,
 * transport state, context).
 */
public final class EngineSectionContent implements ComposableFunction3 {
    public final MutableState<?> counters;
    public final MutableState<?> rxRate;
    public final MutableState<?> relayedRate;
    public final MutableState<?> clock;
    public final MutableState<?> ghosts;
    public final State<?> transport;
    public final Context context;

    public EngineSectionContent(MutableState<?> counters, MutableState<?> rxRate, MutableState<?> relayedRate,
            MutableState<?> clock, MutableState<?> ghosts, State<?> transport, Context context) {
        this.counters = counters;
        this.rxRate = rxRate;
        this.relayedRate = relayedRate;
        this.clock = clock;
        this.ghosts = ghosts;
        this.transport = transport;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When (changed & 17) == 16, the inputs are unchanged and no forced run is asked for, so
        // shouldExecute may allow a skip; skipToGroupEnd keeps the composer's group positions in
        // step.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(47664843, changed, -1, "unnamed.EngineSectionContent");
        }
        // rememberComposableLambda ties the inner content to a fixed group key and keeps one
        // lambda object across recompositions, updating the values it captured.
        DiagnosticsScreenKt.Section("Engine", ComposableLambdaKt.rememberComposableLambda(1594047058, true,
                new ScreenContentLambda2(counters, rxRate, relayedRate, clock, ghosts, transport, context), composer, 54),
                composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
