package unnamed;

import kotlin.jvm.functions.Function1;

/** Converts an animated value to its {@link AnimationVector} and back (Compose's TwoWayConverter). */
public final class VectorConverter {
    /** Floats as one-dimensional vectors. */
    public static final VectorConverter FLOAT = new VectorConverter(
            value -> new AnimationVector(((Number) value).floatValue()),
            vector -> ((AnimationVector) vector).value);

    /**
     * For FLOAT any Number works, e.g. Integer 3 becomes the vector 3.0f; a non-Number fails with
     * ClassCastException.
     */
    public final Function1<Object, Object> convertToVector;
    /**
     * Must undo convertToVector, so a value survives the round trip.
     */
    public final Function1<Object, Object> convertFromVector;

    public VectorConverter(Function1<Object, Object> convertToVector, Function1<Object, Object> convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
