package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Click handlers of the radar screen, picked by kind:
 * <ul>
 * <li>24: dismisses the selection banner by clearing the selection;</li>
 * <li>8: confirms the finale call (mapper, dialog state, state of the running mesh node): closes
 * the dialog, puts the mesh into the FINALE phase and opens the finale as called by "self";</li>
 * <li>9: the two-step forget button of the finale dialog (action, armed state, dialog state): the
 * first tap arms forget mode, a tap while armed closes the dialog and runs the action.</li>
 * </ul>
 * Kinds 8 and 9 are the same actions as LambdaActionRunner kinds 8 and 9 and run through them.
 */
public final class ActionHandler implements EpochClock, ComposeFunction0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionHandler(Object first, int kind) {
        this(first, null, null, kind);
    }

    public ActionHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        // Kinds 8 and 9 keep their three objects in the same order for LambdaActionRunner.
        switch (kind) {
            case 8:
            case 9:
                // A new runner is made for each click; it holds no state between taps.
                new LambdaActionRunner(first, second, third, kind).invoke();
                return UnitValue.INSTANCE;
            // Every kind other than 8 and 9 is handled as kind 24.
            default: {
                // Kind 24: the banner shows the selected member; clearing the selection hides it.
                MutableState selectionState = (MutableState) first;
                selectionState.setValue(null);
                return UnitValue.INSTANCE;
            }
        }
    }
}
