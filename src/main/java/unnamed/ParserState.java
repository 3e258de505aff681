package unnamed;

/** A vector path parser's working state (Compose's PathParser): the buffer of parsed numbers. */
public final class ParserState {
    /**
     * Public and mutable, so a caller may replace or grow it.
     */
    public float[] buffer;
}
