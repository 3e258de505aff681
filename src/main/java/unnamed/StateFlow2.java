package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** A state flow (its current value is getValue()). */
public interface StateFlow2 extends StateFlow {
}
