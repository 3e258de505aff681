package unnamed

/**
 * Restricted suspend block that keeps awaiting events on the main pass without end.
 */
class ScopedRunner {
    suspend fun EventAwaitScope.run() {
        // Each pass waits for one main-pass event; only cancellation ends the loop.
        while (true) {
            awaitEvent(EventPass.Main)
        }
    }
}
