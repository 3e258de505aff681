package unnamed

import androidx.compose.runtime.Composable

/** The app-root raw-data branch of DiagnosticsContent (kind 2). */
object RawDataScreens {
    /**
     * That branch is only taken by DiagnosticsContent's AppState constructor, which nothing in the
     * app calls, so there is no raw-data screen to show.
     */
    @Composable
    fun RawData(onEnterFlight: Any): Unit =
        throw IllegalStateException("the app-root raw-data branch is not part of the app")
}
