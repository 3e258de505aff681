package unnamed;

import java.util.List;

/** A read-only view of a MutableState, as the engine hands its flows to the UI. */
public final class ReadOnlyState implements kotlinx.coroutines.flow.StateFlow<Object> {
    public final MutableState source;

    public ReadOnlyState(MutableState source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        // Every call delegates to source, so this view always shows the current value but offers
        // no way to set it.
        return source.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector,
            kotlin.coroutines.Continuation continuation) {
        // Collection passes straight through, so suspension and cancellation behave exactly as the
        // source's.
        return source.collect(collector, continuation);
    }
}
