package unnamed

/** Suspending delays (kotlinx's delay). */
object CoroutineDelay {
    /**
     * Cancellable; a time of zero or less returns at once.
     */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
