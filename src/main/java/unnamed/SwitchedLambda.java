/*
 * Packs six behaviours into one three‑argument function, chosen by kind, and the type of target
 * depends on that kind. Kind 0 hands a throwable to a MultiCaseLambda. Kind 1 draws radius radio
 * buttons bound to an int state. Kind 2 updates a TransportState flow. Kind 3 clears a Job field
 * and cancels the job. Kind 4 runs a composable inside a lazy item. Any other kind calls release
 * on a Releasable. A kind paired with the wrong target type fails with a ClassCastException when
 * invoked.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.agensum.fentatro.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.CoroutineContext;

public final class SwitchedLambda implements ComposeFunction3 {
    public final int kind;
    public final Object target;

    /**
     * Always builds the job‑cancelling variant, kind 3, with the job as target.
     */
    public SwitchedLambda(Job job, OwnerHandle ownerHandle) {
        this.kind = 3;
        this.target = job;
    }

    /**
     * The caller must pass a target whose type matches the cast used for that kind in invoke.
     */
    public SwitchedLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                ((MultiCaseLambda) this.target).invoke(th);
                return Unit.INSTANCE;
            case 1:
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Checks.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // The body runs unless the masked change bits equal 16, in which case the composer
                // may skip the group.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-980344847, intValue, -1, "org.fentatro.app.ui.CreateForm.<anonymous>.<anonymous>.<anonymous> (CreateGroupScreen.kt:257)");
                    }
                    MutableIntState mutableIntState = (MutableIntState) this.target;
                    String[] stringArray = StringResources.stringArray(composer, R.array.venue_radius_labels);
                    // The radius choices are fixed at 1000, 2000, 5000 and 10000. Labels are taken
                    // by the same index, so the lists pair up position by position.
                    List listOf = ListFactory.listOf(new Integer[]{1000, 2000, 5000, 10000});
                    int size = listOf.size();
                    for (int i = 0; i < size; i++) {
                        // A missing label becomes an empty string. With only three labels, the
                        // 10000 button shows "".
                        String str = (i < 0 || i >= stringArray.length) ? "" : stringArray[i];
                        int intValue2 = ((Number) listOf.get(i)).intValue();
                        // A button is selected when the state equals its radius, so a state of
                        // 5000 selects the third button.
                        boolean z = mutableIntState.getIntValue() == intValue2;
                        boolean changed = composer.changed(intValue2);
                        Object rememberedValue = composer.rememberedValue();
                        // Each button's click action is remembered in its own slot and rebuilt
                        // only when that slot's radius changed or nothing is cached yet.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new RadiusClickAction(mutableIntState, intValue2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        RadioOptions.radioButton(z, (EpochClock) rememberedValue, ComposableLambdaKt.rememberComposableLambda(-1818530234, true, new LabelContent(str, 1), composer, 54), null, false, null, null, null, null, composer, 384, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Tier tier = (Tier) obj2;
                String str2 = (String) obj3;
                Checks.checkNotNullParameter(tier, "tier");
                MfHelper mfHelper = (MfHelper) this.target;
                // A compare‑and‑set loop. It reads the current state, builds a copy carrying
                // booleanValue, tier and the error text, and retries if another writer changed the
                // flow in between, so neither update is lost.
                while (true) {
                    Object obj4 = mfHelper.flow.getValue();
                    TransportState transportState = (TransportState) obj4;
                    MutableStateFlow mutableStateFlow = mfHelper.flow;
                    // A null str2 keeps the lastError already held in the flow; a non‑null value
                    // replaces it.
                    if (mutableStateFlow.compareAndSet(obj4, TransportState.copy$default(transportState, false, false, false, booleanValue, tier, null, null, 0.0d, 0, 0L, 0L, 0L, 0L, false, false, 0L, 0L, null, 0.0d, 0.0d, null, false, false, false, false, 0, null, 0L, null, 0L, null, 0, 0L, null, str2 == null ? ((TransportState) mutableStateFlow.getValue()).lastError : str2, -25, 3))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                Throwable th2 = (Throwable) obj;
                Unit unit = (Unit) obj2;
                CoroutineContext coroutineContext2 = (CoroutineContext) obj3;
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Job.updater;
                Job job = (Job) this.target;
                // The job's field is cleared through the shared updater before cancel runs, so it
                // is already null during cancellation.
                atomicReferenceFieldUpdater.set(job, null);
                job.cancel(null);
                return Unit.INSTANCE;
            case 4:
                LazyScope lazyScope = (LazyScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Checks.checkNotNullParameter(lazyScope, "$this$item");
                if (composer2.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1654842007, intValue3, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadarScreen.kt:1568)");
                    }
                    ((ComposeFunction3) this.target).invoke(ModifierCompanion.instance, composer2, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Throwable th3 = (Throwable) obj;
                Unit unit2 = (Unit) obj2;
                CoroutineContext coroutineContext3 = (CoroutineContext) obj3;
                ((Releasable) this.target).release();
                return Unit.INSTANCE;
        }
    }
}
