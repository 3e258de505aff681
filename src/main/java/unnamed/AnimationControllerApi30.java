/*
 * Passes fraction reads and writes straight to a platform WindowInsetsAnimation, a class that
 * exists only from API 30.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

/** A platform window-insets animation (API 30+). */
public final class AnimationControllerApi30 {
    public final WindowInsetsAnimation animation;

    public AnimationControllerApi30(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }

    public float getFraction() {
        return animation.getFraction();
    }
}
