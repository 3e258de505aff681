package unnamed;

/**
 * An animation's value as a vector of floats (Compose's AnimationVector). This class is the
 * one-dimensional vector ({@link #value}); {@link AnimationVector3D} and other sizes override the
 * per-index access.
 */
public class AnimationVector {
    public float value;

    public AnimationVector(float value) {
        this.value = value;
    }

    /**
     * For subclasses that keep their own components.
     */
    protected AnimationVector() {
    }

    /**
     * Indices other than 0 read as zero, and writes to them are ignored.
     */
    public float getValueAt(int index) {
        return index == 0 ? value : 0.0f;
    }

    public void setValueAt(float value, int index) {
        if (index == 0) {
            this.value = value;
        }
    }

    public int getSize() {
        return 1;
    }

    public AnimationVector newZeroVector() {
        return new AnimationVector(0.0f);
    }

    public void reset() {
        value = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        // The exact class check keeps a 1D vector unequal to vectors of other sizes. Float ==
        // makes NaN unequal to itself.
        return other != null && other.getClass() == AnimationVector.class && ((AnimationVector) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
