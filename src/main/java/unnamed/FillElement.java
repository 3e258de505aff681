package unnamed;

import androidx.compose.foundation.layout.SizeKt;

/**
 * Compose's fill modifier element (fillMaxWidth, fillMaxHeight or fillMaxSize with a fraction),
 * whose library class is package-private: it stands for the real fill modifier.
 */
public final class FillElement implements LayoutModifier {
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
    public static final int BOTH = 2;

    /** Which axis is filled: WIDTH, HEIGHT or BOTH. */
    public final int direction;
    /** The fraction of the incoming maximum that is filled, 1 for all of it. */
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public androidx.compose.ui.Modifier unwrap() {
        // Starts from the empty modifier, so the result holds only this fill and can be chained
        // after any other modifier.
        androidx.compose.ui.Modifier empty = androidx.compose.ui.Modifier.Companion;
        switch (direction) {
            case WIDTH:
                return SizeKt.fillMaxWidth(empty, fraction);
            case HEIGHT:
                return SizeKt.fillMaxHeight(empty, fraction);
            // Any direction other than WIDTH or HEIGHT, BOTH included, fills both axes.
            default:
                return SizeKt.fillMaxSize(empty, fraction);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).direction == direction
                && ((FillElement) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        // Example: HEIGHT with fraction 1 gives 1 * 31 + 1065353216 = 1065353247.
        return direction * 31 + Float.hashCode(fraction);
    }

    @Override
    public String toString() {
        return "FillElement(direction=" + direction + ", fraction=" + fraction + ')';
    }
}
