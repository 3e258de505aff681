package unnamed;

import android.view.animation.Interpolator;

/** A running window-insets animation as the host sees it (AndroidX core's WindowInsetsAnimationCompat). */
public final class InsetsAnimationState {
    /**
     * A bit mask of WindowInsets.Type values, such as ime(), for the insets this animation moves.
     */
    public final int typeMask;
    public final Interpolator interpolator;
    /**
     * Length in milliseconds; the interpolator maps the elapsed fraction to progress.
     */
    public final long durationMillis;
    /** The platform animation behind it (API 30+). */
    public AnimationControllerApi30 controller;

    public InsetsAnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
