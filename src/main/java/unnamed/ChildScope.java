/*
 * A buffered flow stage that collects straight from its source; createChild builds a sibling stage
 * over the same source with new context, capacity and overflow settings.
 */
package unnamed;

import kotlin.Unit;

public final class ChildScope extends OperatorFlow {
    public ChildScope(FlowSource source, ContextRef context, int capacity, OverflowStrategy overflow) {
        super(source, context, capacity, overflow);
    }

    @Override
    public final FlowSource getParentScope() {
        return this.source;
    }

    @Override
    public final BufferedFlow createChild(ContextRef parentCoordinates, int priority, OverflowStrategy unsubscribe) {
        return new ChildScope(this.source, parentCoordinates, priority, unsubscribe);
    }

    @Override
    public final Object runChild(ValueCollector scope, ContinuationRef continuation) {
        Object a = this.source.collect(scope, continuation);
        // The suspension marker is passed through so the caller suspends as well; any other result
        // means collection finished and is reported as Unit.
        return a == CoroutineIntrinsics.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }
}
