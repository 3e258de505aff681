package unnamed;

/** A boxed Dp value (Compose's Dp), comparable and printed as "12.0.dp". */
public final class Dimension implements Comparable<Dimension> {
    /**
     * The largest elevation a scroll container's clip leaves room for (30.dp): the clip shapes
     * grow by it across the scroll axis so shadows are not cut off.
     */
    public static final Dimension DEFAULT = new Dimension(30.0f);

    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Dimension other) {
        // Float.compare places NaN above every value and -0 below 0. A plain < comparison does
        // neither.
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal NaN and keeps 0 and -0 apart, which agrees with hashCode.
        return other instanceof Dimension && Float.compare(((Dimension) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        // NaN is Compose's Dp.Unspecified and is printed by that name.
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
