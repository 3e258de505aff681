/*
 * No-argument action whose behaviour is chosen by caseIndex. Up to three captured objects sit in
 * slot1, slot2 and slot3, and each case casts them to its own types. The first three constructors
 * fix caseIndex at 0, 4 and 3; the other two take it from the caller and only decide which
 * argument goes in which slot. invoke runs one diagnostics, settings, navigation or scheduler
 * action and returns Unit. Any caseIndex outside 0 to 11 falls to the default case, which starts
 * an activity.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.agensum.fentatro.R;

import java.io.File;

import kotlin.Unit;

public final class LambdaActionRunner implements EpochClock {
    public final int caseIndex;
    public final Object slot2;
    public final Object slot3;
    public final Object slot1;

    /**
     * Sets up case 0: slot1 holds the context, slot2 the state for the exported file, and slot3
     * the host that is launched with the file's name.
     */
    public LambdaActionRunner(Context context, LazyScope lazyScope, MutableState mutableState, PermissionHost permissionHost) {
        this.caseIndex = 0;
        this.slot1 = context;
        this.slot2 = mutableState;
        this.slot3 = permissionHost;
    }

    public LambdaActionRunner(RunPreferences runPreferences, AppState appState, Context context) {
        this.caseIndex = 4;
        this.slot2 = runPreferences;
        this.slot3 = appState;
        this.slot1 = context;
    }

    public LambdaActionRunner(FeedbackPerformer feedback, Context context, MutableIntState tapCount) {
        this.caseIndex = 3;
        this.slot2 = feedback;
        this.slot1 = context;
        this.slot3 = tapCount;
    }

    /**
     * Overload for callers that hold a MutableState. That state always goes to slot2, and slot3
     * takes the second argument.
     */
    public LambdaActionRunner(Object slot1, Object slot3, MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot1 = slot1;
        this.slot3 = slot3;
        this.slot2 = mutableState;
    }

    public LambdaActionRunner(Object slot1, Object obj2, Object slot3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot1 = slot1;
        this.slot2 = obj2;
        this.slot3 = slot3;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Exports the diagnostics log; when exportLog returns null, nothing else happens. The
            // file goes into the state before launch is called with its name. If getName or launch
            // throws, the Throwable is captured instead of propagating. The state is then set back
            // to null, and a long toast shows the failure message, or an empty string when the
            // message is null.
            case 0:
                Context context = (Context) this.slot1;
                MutableState mutableState = (MutableState) this.slot2;
                PermissionHost permissionHost = (PermissionHost) this.slot3;
                Unit unit = Unit.INSTANCE;
                mA exportLog = DiagnosticsScreenKt.exportLog(context);
                if (exportLog != null) {
                    File file = (File) exportLog.a;
                    mutableState.setValue(file);
                    Object obj = unit;
                    try {
                        String name = file.getName();
                        Checks.checkNotNullValue(name, "getName(...)");
                        permissionHost.launch(name);
                    } catch (Throwable th) {
                        obj = Log2.failure(th);
                    }
                    Throwable a = ResultUtils.exceptionOf(obj);
                    if (a != null) {
                        mutableState.setValue(null);
                        String message = a.getMessage();
                        Toast.makeText(context, context.getString(R.string.diag_export_failed, message != null ? message : ""), 1).show();
                    }
                }
                return unit;
            // Drops a numbered marker. The counter in slot2 goes up by one. When a node and logger
            // exist, a marker event is logged with the new count under key n, and then the logger
            // is flushed. The node is read again for the flush. The counter update and the short
            // toast showing the count happen whether or not a node exists.
            case 1:
                Context context2 = (Context) this.slot1;
                MutableState mutableState2 = (MutableState) this.slot2;
                State state = (State) this.slot3;
                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                AnalyticsLogger analyticsLogger;
                MeshNode node = (MeshNode) state.getValue();
                if (node != null && (analyticsLogger = node.logger) != null) {
                    mA[] pairArr = new mA[1];
                    Integer valueOf = Integer.valueOf(((Number) mutableState2.getValue()).intValue());
                    pairArr[0] = new mA("n", valueOf);
                    analyticsLogger.log("marker", pairArr);
                }
                AnalyticsLogger analyticsLogger2;
                MeshNode node2 = (MeshNode) state.getValue();
                if (node2 != null && (analyticsLogger2 = node2.logger) != null) {
                    analyticsLogger2.flush();
                }
                Toast.makeText(context2, context2.getString(R.string.diag_marker_dropped, Integer.valueOf(((Number) mutableState2.getValue()).intValue())), 0).show();
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            // Stores the selection in slot2 first. Then, only when slot3 holds a node, new
            // TaskRunnable(5, node, selection) is posted to that node's handler, so it runs later
            // on the handler's thread instead of inline.
            case 2:
                SelectionValue selection = (SelectionValue) this.slot1;
                MutableState mutableState3 = (MutableState) this.slot2;
                mutableState3.setValue(selection);
                MeshNode node3 = (MeshNode) ((State) this.slot3).getValue();
                if (node3 != null) {
                    node3.handler.post(new TaskRunnable(5, node3, selection));
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            // Counts taps. Each call adds one and performs feedback 9. When the count reaches 7,
            // it resets to 0, SkudoFlag is set to the opposite of its current state, and feedback
            // 0 is performed. Example: calls that raise the count to 1 through 6 only tick; the
            // call that raises it from 6 to 7 toggles the flag.
            case 3:
                FeedbackPerformer feedback = (FeedbackPerformer) this.slot2;
                Context context3 = (Context) this.slot1;
                MutableIntState mutableIntState = (MutableIntState) this.slot3;
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                feedback.perform(9);
                if (mutableIntState.getIntValue() >= 7) {
                    mutableIntState.setIntValue(0);
                    UK flagState = SkudoFlag.state;
                    Checks.checkNotNullParam(context3, "ctx");
                    SkudoFlag.setEnabled(context3, !((Boolean) SkudoFlag.state.getValue()).booleanValue());
                    feedback.perform(0);
                }
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            // Marks onboarding as seen; apply queues the preference write without waiting for it.
            // It then navigates to permissions when hasRequiredPermissions is false, otherwise to
            // welcome.
            case 4:
                RunPreferences runPreferences = (RunPreferences) this.slot2;
                AppState appState = (AppState) this.slot3;
                Context context4 = (Context) this.slot1;
                runPreferences.prefs.edit().putBoolean("seenOnboarding", true).apply();
                appState.navigate(!ModifierCompose.hasRequiredPermissions(context4) ? "permissions" : "welcome", new Sink2(13));
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            // A positive delayMillis hands the value to the mapper in slot3. Zero or a negative
            // value writes it straight into the state in slot2.
            case 5:
                TorchStatus torchStatus = (TorchStatus) this.slot1;
                Mapper mapper = (Mapper) this.slot3;
                MutableState mutableState4 = (MutableState) this.slot2;
                long j = torchStatus.delayMillis;
                Integer num = torchStatus.value;
                if (j > 0) {
                    mapper.invoke(num);
                } else {
                    mutableState4.setValue(num);
                }
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            // Under the scheduler's lock, this pins the key pair until the clock reading plus
            // 1800000 and stores a pairing under a null key. It then runs updatePairing and
            // rebuildPayload with that same reading, so no other synchronized scheduler call can
            // interleave. slot2 is cleared even when there is no node or scheduler.
            case 6:
                KeyPair keyPair = (KeyPair) this.slot1;
                MeshNode node4 = (MeshNode) ((State) this.slot3).getValue();
                SlotScheduler slotScheduler;
                if (node4 != null && (slotScheduler = node4.scheduler) != null) {
                    int i2 = keyPair.first;
                    int second = keyPair.second;
                    synchronized (slotScheduler) {
                        long longValue = ((Number) slotScheduler.elapsedClock.invoke()).longValue();
                        slotScheduler.pinnedX = i2;
                        slotScheduler.pinnedY = second;
                        slotScheduler.pinnedUntil = 1800000 + longValue;
                        slotScheduler.pairings.put(null, new PairingEntry(new Candidate(i2, second, null, longValue), slotScheduler.currentEpoch, slotScheduler.counter));
                        slotScheduler.updatePairing(longValue);
                        slotScheduler.rebuildPayload(longValue);
                    }
                }
                ((MutableState) this.slot2).setValue(null);
                return Unit.INSTANCE;
            // In repeater mode the mapper in slot3 receives repeater; otherwise the state in slot2
            // becomes true.
            case 7:
                RunPreferences runPreferences2 = (RunPreferences) this.slot1;
                Mapper mapper2 = (Mapper) this.slot3;
                MutableState mutableState5 = (MutableState) this.slot2;
                if (runPreferences2.isRepeaterMode()) {
                    mapper2.invoke("repeater");
                } else {
                    mutableState5.setValue(Boolean.TRUE);
                }
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            // Sets slot2 to false, and sets the scheduler status to FINALE when a node and
            // scheduler exist. It then always passes self to the mapper in slot1.
            case 8:
                Mapper mapper3 = (Mapper) this.slot1;
                MutableState mutableState6 = (MutableState) this.slot2;
                mutableState6.setValue(Boolean.FALSE);
                SlotScheduler slotScheduler2;
                MeshNode node5 = (MeshNode) ((State) this.slot3).getValue();
                if (node5 != null && (slotScheduler2 = node5.scheduler) != null) {
                    slotScheduler2.setStatus(DefaultModifiers.FINALE);
                }
                mapper3.invoke("self");
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            // Two-step confirm. While slot2 is false, a call only sets it to true. A later call
            // while it is true sets slot3 to false and runs the action, leaving slot2 as it is.
            case 9:
                EpochClock action = (EpochClock) this.slot1;
                MutableState mutableState7 = (MutableState) this.slot2;
                MutableState mutableState8 = (MutableState) this.slot3;
                if (((Boolean) mutableState7.getValue()).booleanValue()) {
                    mutableState8.setValue(Boolean.FALSE);
                    action.invoke();
                } else {
                    mutableState7.setValue(Boolean.TRUE);
                }
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            // The phase becomes the scheduler status only when a node and scheduler exist. slot2
            // is set to false in every case.
            case 10:
                DefaultModifiers phase = (DefaultModifiers) this.slot1;
                SlotScheduler slotScheduler3;
                MeshNode node6 = (MeshNode) ((State) this.slot3).getValue();
                if (node6 != null && (slotScheduler3 = node6.scheduler) != null) {
                    slotScheduler3.setStatus((Status) phase);
                }
                ((MutableState) this.slot2).setValue(Boolean.FALSE);
                Unit unit11 = Unit.INSTANCE;
                return unit11;
            // The key pair is copied into slot2 only when it is non-null; slot3 is set to false
            // either way.
            case 11:
                KeyPair keyPair2 = (KeyPair) ((State) this.slot1).getValue();
                if (keyPair2 != null) {
                    ((MutableState) this.slot2).setValue(keyPair2);
                }
                ((MutableState) this.slot3).setValue(Boolean.FALSE);
                Unit unit13 = Unit.INSTANCE;
                return unit13;
            // Starts the activity for escape.intent. Any Throwable, including a missing activity,
            // is captured and ignored, so onDone always runs afterwards.
            default:
                Context context5 = (Context) this.slot1;
                EscapeRoute escape = (EscapeRoute) this.slot2;
                EpochClock onDone = (EpochClock) this.slot3;
                Checks.checkNotNullParam(context5, "ctx");
                Checks.checkNotNullParam(escape, "escape");
                try {
                    context5.startActivity(escape.intent);
                    Boolean bool = Boolean.TRUE;
                } catch (Throwable th2) {
                    Log2.failure(th2);
                }
                onDone.invoke();
                Unit unit14 = Unit.INSTANCE;
                return unit14;
        }
    }
}
