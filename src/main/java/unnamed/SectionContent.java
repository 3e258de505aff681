/*
 * Renders one diagnostics list item as a composable of scope, composer and changed flags; the
 * scope is never read. invoke lets the composer skip when nothing changed, then picks a branch by
 * kind. The Transport branch keeps one RadarStateView per counters state in the composer's
 * remembered slot, so reads go through to the counters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Items of the diagnostics list, chosen by kind:
 * <ul>
 * <li>0 (tabs, selected tab): the tab row;</li>
 * <li>1 (transport state, mesh counters): the "Transport" section (ScreenContentLambda3 kind 0),
 * which reads the counters as a {@link RadarState};</li>
 * <li>2 (neighbours, clock): the "Neighbours" section (ScreenContentLambda3 kind 1).</li>
 * </ul>
 */
public final class SectionContent implements ComposableFunction3 {
    /**
     * Picks the branch in invoke: 0 for the tab row, 1 for Transport, and any other value for
     * Neighbours.
     */
    public final int kind;
    /**
     * Held untyped and cast back in invoke by kind, so each kind needs the types its constructor
     * takes.
     */
    public final Object first;
    public final Object second;

    public SectionContent(List<?> tabs, MutableState<?> selectedTab, int kind) {
        this.kind = kind;
        this.first = tabs;
        this.second = selectedTab;
    }

    public SectionContent(State<?> transport, MutableState<?> counters, int kind) {
        this.kind = kind;
        this.first = transport;
        this.second = counters;
    }

    public SectionContent(MutableState<?> neighbours, MutableState<?> clock) {
        this.kind = 2;
        this.first = neighbours;
        this.second = clock;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // With changed = 16, 16 & 17 is 16, so no change is reported and the composer may skip to
        // the group's end. With changed = 17 the body runs.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Adding kind gives each item its own trace key, so kind 2 traces as 403726536.
            ComposerKt.traceEventStart(403726534 + kind, changed, -1, "unnamed.SectionContent " + kind);
        }
        switch (kind) {
            case 0:
                DiagnosticsScreenBridge.TabRow((List) first, (MutableState) second, composer, 0);
                break;
            case 1: {
                MutableState counters = (MutableState) second;
                boolean countersChanged = composer.changed(counters);
                Object view = composer.rememberedValue();
                // The wrapper is rebuilt only on the first composition (the Empty sentinel) or
                // when the counters state differs from the remembered one. Otherwise the same view
                // is reused.
                if (countersChanged || view == Composer.Companion.getEmpty()) {
                    view = new RadarStateView(counters);
                    composer.updateRememberedValue(view);
                }
                DiagnosticsScreenKt.Section("Transport", ComposableLambdaKt.rememberComposableLambda(-151264407, true,
                        new ScreenContentLambda3(0, first, view), composer, 54), composer, 48);
                break;
            }
            default:
                // Any kind other than 0 or 1 comes here, and both fields must be MutableState for
                // these casts to hold.
                DiagnosticsScreenKt.Section("Neighbours", ComposableLambdaKt.rememberComposableLambda(1837583921, true,
                        new ScreenContentLambda3((MutableState) first, (MutableState) second), composer, 54), composer, 48);
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The mesh counters (a state of Snapshot values) read as RadarState values; reading it reads
     * the counters, so the section follows them.
     */
    public static final class RadarStateView implements MutableState<Object> {
        public final State<?> counters;

        public RadarStateView(State<?> counters) {
            this.counters = counters;
        }

        @Override
        public Object getValue() {
            Object value = counters.getValue();
            // A RadarState value passes through. Anything else is cast to Snapshot and wrapped
            // anew on each read.
            return value instanceof RadarState ? value : new RadarState((Snapshot) value);
        }

        @Override
        public void setValue(Object value) {
            // Always throws, so the view is read-only. The setter from component2 throws the same
            // way when called.
            throw new UnsupportedOperationException("the counters come from the mesh");
        }

        @Override
        public Object component1() {
            return getValue();
        }

        @Override
        public Function1<Object, Unit> component2() {
            return value -> {
                setValue(value);
                return Unit.INSTANCE;
            };
        }
    }
}
