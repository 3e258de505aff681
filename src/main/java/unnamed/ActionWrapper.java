package unnamed;

import kotlin.Unit;

/** An action that runs another (kind 2: the identify overlay's back press ends it). */
public final class ActionWrapper implements Action {
    public final Action action;
    public final int kind;

    public ActionWrapper(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        // The wrapped action's result is dropped; the wrapper always returns Unit.
        return Unit.INSTANCE;
    }
}
