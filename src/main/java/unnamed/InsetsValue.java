/*
 * Four pixel insets that never change. They are built directly or copied from the platform's
 * android.graphics.Insets.
 */
package unnamed;

/** Insets in pixels on the four sides (AndroidX core's Insets). */
public final class InsetsValue {
    /**
     * One shared zero instance for the case of no insets on any side.
     */
    public static final InsetsValue NONE = new InsetsValue(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Copies the platform object's four public fields, keeping the order left, top, right, bottom.
     */
    public static InsetsValue of(android.graphics.Insets insets) {
        return new InsetsValue(insets.left, insets.top, insets.right, insets.bottom);
    }
}
