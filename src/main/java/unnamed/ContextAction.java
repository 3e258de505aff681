package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * Toggle callbacks that need only a context, chosen by kind. Kind 0: the diagnostics "synthetic
 * roster" switch, invoked with the new value: stores it ("syntheticRoster" in the "fentatro"
 * preferences) and publishes it in {@link SyntheticRosterFlag#state}.
 */
public final class ContextAction implements Mapper {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 0 is the only action; any other kind throws instead of doing nothing.
        if (kind != 0) {
            throw new IllegalStateException("unknown context action " + kind);
        }
        // The value must be a Boolean; unboxing null throws.
        boolean on = (Boolean) value;
        // The application context's preferences are used, so the same file is written from any
        // screen.
        context.getApplicationContext().getSharedPreferences("fentatro", Context.MODE_PRIVATE).edit()
                .putBoolean("syntheticRoster", on).apply();
        // apply() has already updated the preferences in memory, so the flag is published after
        // the stored value.
        SyntheticRosterFlag.state.updateState(null, Boolean.valueOf(on));
        return Unit.INSTANCE;
    }
}
