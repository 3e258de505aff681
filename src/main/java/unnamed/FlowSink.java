package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** A collector of a flow's values (kotlinx's FlowCollector). */
public interface FlowSink extends FlowCollector<Object> {
}
