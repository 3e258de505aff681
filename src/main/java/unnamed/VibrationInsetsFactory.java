/*
 * Static pass-through helpers that construct platform vibration-attribute builders and
 * window-insets animation objects, alongside three empty methods that do nothing when called.
 */
package unnamed;

import android.graphics.Insets;
import android.os.VibrationAttributes;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class VibrationInsetsFactory {
    public static void noOpVibration() {
    }

    public static VibrationAttributes.Builder newVibrationAttributesBuilder() {
        return new VibrationAttributes.Builder();
    }

    public static VibrationAttributes.Builder withHapticUsage(VibrationAttributes.Builder builder) {
        // Sets usage to the fixed value 49 and returns the same builder for chaining.
        return builder.setUsage(49);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    /**
     * Arguments go straight to the platform constructor: an inset type mask, the interpolator and
     * the duration in milliseconds.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOpInsets() {
    }

    /** Prepares the platform bounds of an inset animation's start: nothing to do on this platform. */
    public static void prepare() {
    }
}
