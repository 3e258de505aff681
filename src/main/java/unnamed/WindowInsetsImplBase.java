package unnamed;

import android.view.WindowInsets;

/** The platform window insets behind an insets compat (AndroidX core's WindowInsetsCompat.Impl); the base has no gesture insets. */
public class WindowInsetsImplBase {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsImplBase(InsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public WindowInsetsImplBase(InsetsCompat host, WindowInsetsImplBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public void setStableInsets(InsetsValue insets) {
    }

    public InsetsValue getMandatorySystemGestureInsets() {
        return InsetsValue.NONE;
    }

    public InsetsValue getSystemGestureInsets() {
        return InsetsValue.NONE;
    }

    public InsetsValue getTappableElementInsets() {
        return InsetsValue.NONE;
    }

    public InsetsCompat inset(int left, int top, int right, int bottom) {
        return InsetsCompat.wrap(null, platformInsets.inset(left, top, right, bottom));
    }
}
