package unnamed;

/** A flow collector (kotlinx's FlowCollector) whose emit a {@link FlowEmitContinuation} re-enters. */
public interface FlowEmitter extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
