/*
 * Mapper callback that adds one to a shared MutableIntState each time it runs and returns Unit.
 * Kind 0 expects a non-null Map, and any other kind expects a non-null ResultEvent; the argument
 * itself is ignored after the check.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import java.util.Map;

public final class CounterIncrementAction implements Mapper {
    public final int kind;
    public final MutableIntState state;

    public CounterIncrementAction(MutableIntState mutableIntState, int i) {
        this.kind = i;
        this.state = mutableIntState;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A wrong argument type fails at the cast, before the null check and before the
                // counter changes.
                Checks.checkNotNullParameter((Map) obj, "it");
                this.state.setIntValue(this.state.getIntValue() + 1);
                break;
            default:
                Checks.checkNotNullParameter((ResultEvent) obj, "it");
                this.state.setIntValue(this.state.getIntValue() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
