package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state flow of the app's own flags and decisions (kotlinx's StateFlowImpl under its shrunk
 * name): a real MutableStateFlow, plus the implementation's update entry point j / updateState,
 * which sets the value unconditionally when expected is null and compares-and-sets otherwise.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class UK implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public UK(Object initialValue) {
        // Every interface method below delegates to this flow, so collectors get its conflation
        // and equality rules.
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    /** Updates the value: unconditionally when expected is null, else only from expected. */
    public boolean updateState(Object expected, Object value) {
        // A null expected skips the check and overwrites whatever value is current, so this path
        // always reports success.
        if (expected == null) {
            this.flow.setValue(value);
            return true;
        }
        // Compares with equals. When the current value is not equal to expected, it returns false
        // and leaves the value unchanged.
        return this.flow.compareAndSet(expected, value);
    }

    // Same update as updateState, same null rule.
    public boolean j(Object expected, Object value) {
        return updateState(expected, value);
    }

    /** The same update entry point, under the name the mesh notifications call it by. */
    public boolean update(Object expected, Object value) {
        return updateState(expected, value);
    }

    @Override
    public Object getValue() {
        return this.flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return this.flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return this.flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return this.flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return this.flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        // Reads the value at call time, so two calls can print different values.
        return "UK(" + getValue() + ')';
    }
}
