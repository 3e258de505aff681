/*
 * No-argument action whose behaviour depends on kind, reading two typed values and two
 * MutableStates given at construction. Kinds 0 to 2 apply DrawUtil.updateState to preferences and
 * app state; any other kind closes a summary, shares a key ring and marks the action busy.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.MutableState;

public final class StateToggleAction implements EpochClock {
    public final int kind;
    /**
     * Its type depends on kind: RunPreferences for kinds 0 to 2, a Context otherwise; a mismatch
     * throws ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final MutableState firstState;
    public final MutableState secondState;

    public StateToggleAction(Object obj, Object obj2, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The three lower kinds run the same call with the same arguments.
                DrawUtil.updateState((RunPreferences) this.first, (AppState) this.second, this.firstState, this.secondState);
                return Unit.INSTANCE;
            case 1:
                DrawUtil.updateState((RunPreferences) this.first, (AppState) this.second, this.firstState, this.secondState);
                return Unit.INSTANCE;
            case 2:
                DrawUtil.updateState((RunPreferences) this.first, (AppState) this.second, this.firstState, this.secondState);
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.first;
                KeyRing key = (KeyRing) this.second;
                MutableState summaryOpen = this.firstState;
                MutableState summaryActionBusy = this.secondState;
                // The summary state is closed before sharing starts, and the busy flag is set only
                // after ShareHelper.share returns.
                summaryOpen.setValue(Boolean.FALSE);
                ShareHelper.share(context, key);
                summaryActionBusy.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
