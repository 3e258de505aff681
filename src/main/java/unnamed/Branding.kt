package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Which branding the UI shows: the Skudo crew branding while the Skudo flag is on ([SkudoFlag]). */
object Branding {
    /** Whether the Skudo wordmark replaces the app name. */
    @Suppress("UNCHECKED_CAST")
    val skudoMode: StateFlow<Boolean>
        get() = SkudoFlag.state as StateFlow<Boolean>

    /** Whether the welcome screen shows the partner (Skudo) title, tagline and buttons. */
    val partnerMode: StateFlow<Boolean>
        get() = skudoMode

    /** The branding state the radar's member list takes. */
    fun state(): StateFlow<Boolean> = skudoMode
}
