package unnamed

/**
 * When the current value differs from animationSpec, hands a SnapBlock for that target to the
 * coordinator, but only while an active clock exists. When they match, animates state.offset from
 * its current float to 0 with a tween whose duration is the offset times the elapsed milliseconds,
 * e.g. 0.5 and 400 ms give 200.
 */
suspend fun floatAnimationContinuation(clock: LaunchScope, state: AnchoredValueState, animationSpec: TargetValue, initialValue: TimedState) {
    val value = state.currentValue.value
    val velocity = state.offset
    if (value != animationSpec) {
        val activeClock = state.activeClock
        if (activeClock != null) {
            Coordination.execute(state.coordinator, SnapBlock(null, state, activeClock, animationSpec))
        }
    } else {
        val duration = (initialValue.elapsedNanos.value as Number).toLong() / 1000000
        val startValue = velocity.floatValue
        val invalidateSize = CoreUtils.tweenSpec(
            (velocity.floatValue * duration).toInt(), 6, null
        )
        RuntimeSupport.animateValue(
            startValue,
            0.0f,
            invalidateSize,
            OffsetUpdater(clock, state, animationSpec),
            4
        )
    }
}
