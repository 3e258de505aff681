/*
 * Immutable tween settings that turn into a VectorizedTween and compare by value.
 */
package unnamed;

public final class TweenSpecHolder implements AnimSpec {
    public final int durationMillis;
    public final EasingCurve easing;
    public final int delayMillis;

    /**
     * Delay is 0, and when i & 4 is non-zero the given easing is replaced by
     * EasingDefaults.STANDARD.
     */
    public TweenSpecHolder(int durationMillis, EasingCurve easing, int i) {
        this(durationMillis, 0, (i & 4) != 0 ? EasingDefaults.STANDARD : easing);
    }

    public TweenSpecHolder(int durationMillis, int delayMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public final VectorizedSpec vectorize(VectorConverter convertToVector) {
        return new VectorizedTween(this.durationMillis, this.delayMillis, this.easing);
    }

    /**
     * Equal only to another TweenSpecHolder with the same duration, delay and easing, which are
     * also hashCode's inputs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TweenSpecHolder) {
            TweenSpecHolder tweenSpecHolder = (TweenSpecHolder) obj;
            if (tweenSpecHolder.durationMillis == this.durationMillis && tweenSpecHolder.delayMillis == this.delayMillis && Checks.areEqual(tweenSpecHolder.easing, this.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example easing hash 5, duration 300 and delay 0 give (5 + 9300) * 31 = 288455.
        return (this.easing.hashCode() + this.durationMillis * 31) * 31 + this.delayMillis;
    }
}
