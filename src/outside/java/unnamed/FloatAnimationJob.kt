/*
 * Runs a FloatAnimationStep built from all five constructor values through
 * CoroutineRunner.runInScope.
 */
package unnamed

class FloatAnimationJob(val label: Any?, val startValue: Any?, val endValue: ListOwner, val owner: MotionSpec, val startFraction: Float) : suspend () -> Unit {
    override suspend fun invoke() {
        CoroutineRunner.runInScope(FloatAnimationStep(label, startValue, endValue, owner, startFraction, null))
    }
}
