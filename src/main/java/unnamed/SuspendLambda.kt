package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of compiled suspend lambdas (the role of kotlin's SuspendLambda, which code outside the
 * standard library cannot extend): [create] copies the lambda for a new coroutine, [invokeSuspend]
 * runs its body from the label it stopped at, given the resumed result as its raw value (a value,
 * or a failed Result). The outcome goes to the completion, straight into it when that is another
 * such lambda. Callees resume it on their own thread (it is not intercepted).
 */
abstract class SuspendLambda(private val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    /** Parameters of the lambda, the continuation included. */
    fun getArity(): Int = arity

    /** A copy of the lambda that takes value and completes into completion. */
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** Runs the body with the resumed result; returns its value or COROUTINE_SUSPENDED. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = (completion ?: error("This continuation has no completion")).context

    /**
     * Walks the chain in a loop rather than by recursion, so a long run of lambdas completing into
     * each other does not grow the stack.
     */
    final override fun resumeWith(result: Result<Any?>) {
        var current: SuspendLambda = this
        // A failure is turned into its raw form, so invokeSuspend always receives a plain value or
        // a raw failure.
        var param: Any? = raw(result)
        while (true) {
            // A lambda resumed without a completion has nowhere to send its outcome, so this fails
            // at once.
            val completion = current.completion ?: error("Trying to resume a continuation without completion")
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                // Suspended: whoever resumes it later continues the chain. Nothing is passed on
                // now.
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            // The next lambda is run in this same loop, with the outcome as its parameter.
            if (completion is SuspendLambda) {
                current = completion
                param = raw(outcome)
            } else {
                // The first completion that is not such a lambda ends the walk.
                completion.resumeWith(outcome)
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name

    private fun raw(result: Result<Any?>): Any? =
        result.fold(onSuccess = { it }, onFailure = { ResultUtils.rawFailure(it) })
}
