package unnamed;

/**
 * A one-axis bias alignment (Compose's BiasAlignment.Horizontal / Vertical): -1 is the start or
 * top, 0 the centre, 1 the end or bottom. It serves as either axis; horizontally the bias is
 * mirrored for right-to-left layouts.
 */
public class Alignment implements HorizontalAlignment, VerticalAlignment {
    public final float bias;

    public Alignment(float bias) {
        this.bias = bias;
    }

    /** The bias used when placing along the horizontal axis. */
    protected float horizontalBias() {
        return bias;
    }

    /** The bias used when placing along the vertical axis. */
    protected float verticalBias() {
        return bias;
    }

    @Override
    public int align(int size, int space, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolved = layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr ? horizontalBias() : -horizontalBias();
        // With size 20 and space 100 the centre is 40: bias -1 gives 0, 0 gives 40 and 1 gives 80;
        // in right-to-left layouts bias -1 gives 80.
        return Math.round(center * (1 + resolved));
    }

    @Override
    public int align(int size, int space) {
        float center = (space - size) / 2.0f;
        return Math.round(center * (1 + verticalBias()));
    }

    @Override
    public boolean equals(Object other) {
        // Classes must match exactly, so a subclass with the same bias is never equal to this one.
        return other != null && other.getClass() == getClass() && Float.compare(((Alignment) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Alignment(bias=" + bias + ')';
    }
}
