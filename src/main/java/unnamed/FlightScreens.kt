package unnamed

import androidx.compose.runtime.Composable

/** The app-root flight branch of DiagnosticsContent (kind 1). */
object FlightScreens {
    /**
     * That branch is only taken by DiagnosticsContent's AppState constructor, which nothing in the
     * app calls, so there is no flight screen to show.
     */
    @Composable
    fun FlightScreen(onFlightChanged: Any, onExit: Any): Unit =
        throw IllegalStateException("the app-root flight branch is not part of the app")
}
