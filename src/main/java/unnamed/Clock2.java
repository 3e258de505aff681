package unnamed;

/** An empty map of lists by node id. */
public final class Clock2 {
    /**
     * The one shared Stopwatch. The private constructor keeps Clock2 from being instantiated.
     */
    public static final Stopwatch INSTANCE = new Stopwatch();

    private Clock2() {
    }
}
