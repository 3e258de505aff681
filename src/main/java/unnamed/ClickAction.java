/*
 * Runs the wrapped action when enabled; otherwise it adds one to the shared counter state, so
 * disabled clicks are counted rather than acted on. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

// Function implementation class.
public final class ClickAction implements EpochClock {
    public final boolean isEnabled;

    public final EpochClock action;
    public final MutableIntState counter;

    public ClickAction(boolean isEnabled, EpochClock action, MutableIntState counter) {
        this.isEnabled = isEnabled;
        this.action = action;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        if (this.isEnabled) {
            this.action.invoke();
        } else {
            MutableIntState counter = this.counter;
            // Read-then-write on the int state, so each disabled invoke adds exactly one.
            counter.setIntValue(counter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
