package unnamed

/** Suspending delays of the app's periodic jobs. */
object Delays {
    /** Suspends for the given milliseconds (kotlinx delay); cancellation ends the wait. */
    suspend fun delay(millis: Long) {
        // Zero or a negative value returns at once without suspending.
        kotlinx.coroutines.delay(millis)
    }
}
