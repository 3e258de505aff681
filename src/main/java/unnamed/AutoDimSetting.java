package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The auto-dim setting the diagnostics step indicator reads (with it on, the indicator counts the
 * steps still to go). Off until something turns it on; nothing in the app does yet.
 */
public final class AutoDimSetting {
    /**
     * A StateFlow keeps one value and skips equal ones, so setting false again wakes no collector.
     */
    public static final MutableStateFlow<Boolean> state = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private AutoDimSetting() {
    }
}
