package unnamed

import kotlin.coroutines.Continuation

/** Base of compiled two-argument suspend lambdas (a receiver and the continuation). */
abstract class ContinuationImpl3(completion: Continuation<*>?) : SuspendLambda(2, completion)
