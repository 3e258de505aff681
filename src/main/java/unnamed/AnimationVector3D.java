/*
 * Three-component animation vector whose indices 0, 1 and 2 map to v1, v2 and v3. Reads of any
 * other index return 0 and writes to one are ignored, so only indices below getSize() carry data.
 * Equality compares the three floats with ==, and the hash combines their Float hash codes.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float getValueAt(int index) {
        // Example: getValueAt(1) returns v2, and getValueAt(5) returns 0.
        return index != 0 ? (index != 1 ? (index != 2 ? 0.0F : this.v3) : this.v2) : this.v1;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final AnimationVector newZeroVector() {
        // Each call returns a new instance, so a caller can change it without affecting this
        // vector.
        return new AnimationVector3D(0.0F, 0.0F, 0.0F);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0F;
        this.v2 = 0.0F;
        this.v3 = 0.0F;
    }

    @Override
    public final void setValueAt(float value, int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return;
                }

                this.v3 = value;
            } else {
                this.v2 = value;
            }
        } else {
            this.v1 = value;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnimationVector3D) {
            AnimationVector3D vector = (AnimationVector3D) other;
            return vector.v1 == this.v1 && vector.v2 == this.v2 && vector.v3 == this.v3;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.v1);
        result = result * 31 + Float.hashCode(this.v2);
        result = result * 31 + Float.hashCode(this.v3);
        return result;
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
