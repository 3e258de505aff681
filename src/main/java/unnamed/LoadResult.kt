package unnamed

/** The outcome of a load: the value, and whether the loading coroutine was still active. */
class LoadResult(val value: Any?, val active: Boolean)
