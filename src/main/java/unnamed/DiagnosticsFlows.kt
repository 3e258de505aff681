package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Process-wide flags the diagnostics screen shows and switches. */
object DiagnosticsFlows {
    /** The synthetic roster flag (simulated members on the radar): [SyntheticRosterFlag.state]. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val syntheticEnabled: StateFlow<Boolean> = SyntheticRosterFlag.state as StateFlow<Boolean>
}
