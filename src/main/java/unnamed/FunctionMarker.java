package unnamed;

/** A function value (kotlin's Function marker). */
public interface FunctionMarker extends kotlin.Function<Object> {
}
