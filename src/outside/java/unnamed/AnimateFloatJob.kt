/*
 * Animates animatable's value to 0f using the spec from Support.animationSpec(1, 0.5f).
 */
package unnamed

class AnimateFloatJob(val animatable: AnimationHolder) : suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        Animations.animate(this.animatable.value, 0.0f, Support.animationSpec(1, 0.5f), true, null)
    }
}
