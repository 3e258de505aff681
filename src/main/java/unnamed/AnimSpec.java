package unnamed;

/** An animation spec that builds its vectorized form for a value type's converter. */
public interface AnimSpec {
    /**
     * The converter says how the value type maps to and from vectors.
     */
    VectorizedSpec vectorize(VectorConverter converter);
}
