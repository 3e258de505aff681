package unnamed;

/** A one-axis bias alignment (BiasAlignment.Vertical or .Horizontal); see {@link Alignment}. */
public final class FloatAlignment1D extends Alignment {
    public FloatAlignment1D(float bias) {
        // Bias -1 is the start or top edge, 0 the centre, and 1 the end or bottom.
        super(bias);
    }

    @Override
    public String toString() {
        return "FloatAlignment1D(bias=" + bias + ')';
    }
}
