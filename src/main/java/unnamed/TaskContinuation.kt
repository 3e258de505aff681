package unnamed

/** The coroutine waiting for a Play-services Task (kotlinx-coroutines-play-services' await). */
typealias TaskContinuation = kotlinx.coroutines.CancellableContinuation<Any?>
