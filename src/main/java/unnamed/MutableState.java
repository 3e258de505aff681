package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state flow the mesh engine writes and the UI collects: a real kotlinx MutableStateFlow under
 * the engine's name. update(expected, value) sets the value when expected is null, and otherwise
 * only if the current value is still expected.
 */
public class MutableState implements kotlinx.coroutines.flow.MutableStateFlow<Object> {
    private final kotlinx.coroutines.flow.MutableStateFlow<Object> flow;

    public MutableState(Object initial) {
        // Setting a value equal to the current one emits nothing to collectors.
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public final boolean update(Object expected, Object value) {
        // A null expected always sets the value. Only compareAndSet can replace a current null
        // conditionally.
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        // Compares with equals. The result is true when the current value still equals expected.
        return flow.compareAndSet(expected, value);
    }

    @Override
    public final Object getValue() {
        return flow.getValue();
    }

    @Override
    public final void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public final boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public final List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector,
            kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public final boolean tryEmit(Object value) {
        // A state flow never suspends, so this always sets the value and returns true.
        return flow.tryEmit(value);
    }

    @Override
    public final StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public final void resetReplayCache() {
        // A MutableStateFlow does not support this and throws UnsupportedOperationException.
        flow.resetReplayCache();
    }
}
