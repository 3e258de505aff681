package unnamed;

/** Shared empty float array (androidx.collection's EmptyFloatArray). */
public final class FloatConstants {
    /**
     * A zero-length array holds nothing to change, so one instance can be shared.
     */
    public static final float[] emptyFloats = new float[0];
}
