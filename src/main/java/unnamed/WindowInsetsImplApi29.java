/*
 * Insets implementation for three kinds of platform insets: mandatory system gesture, system
 * gesture and tappable element. Each getter converts its platform value with InsetsValue.of on the
 * first call and keeps the result in its field; later calls return that stored value.
 * setStableInsets ignores its argument. inset wraps platformInsets.inset with the four amounts in
 * a new InsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImplApi29 extends WindowInsetsImplBase {
    /**
     * Each cache field stays null until its matching getter first runs.
     */
    public InsetsValue mandatorySystemGestureInsetsCache = null;
    public InsetsValue systemGestureInsetsCache = null;
    public InsetsValue tappableElementInsetsCache = null;

    @Override
    public void setStableInsets(InsetsValue insets) {
    }

    public WindowInsetsImplApi29(InsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    /**
     * Builds from another instance of the same class through the base constructor; the three
     * caches start null rather than being copied.
     */
    public WindowInsetsImplApi29(InsetsCompat host, WindowInsetsImplApi29 windowInsetsImplApi29) {
        super(host, windowInsetsImplApi29);
    }

    @Override
    public InsetsValue getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsetsCache == null) {
            this.mandatorySystemGestureInsetsCache = InsetsValue.of(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsetsCache;
    }

    @Override
    public InsetsValue getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = InsetsValue.of(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public InsetsValue getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = InsetsValue.of(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public InsetsCompat inset(int i, int i2, int i3, int i4) {
        return InsetsCompat.wrap(null, this.platformInsets.inset(i, i2, i3, i4));
    }
}
