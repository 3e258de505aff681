package unnamed;

/** A length in dp, kept in a state. */
public final class fh {
    public final float value;

    public fh(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof fh && Float.compare(((fh) obj).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.value + ".dp";
    }
}
