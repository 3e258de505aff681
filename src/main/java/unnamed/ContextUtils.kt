package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/** Coroutine context queries. */
object ContextUtils {
    /** Whether the context's job is still active (true without a job). */
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}
