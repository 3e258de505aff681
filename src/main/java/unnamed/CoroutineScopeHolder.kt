package unnamed

/** A coroutine scope as the flow collectors and gesture blocks receive it: a kotlinx CoroutineScope. */
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
