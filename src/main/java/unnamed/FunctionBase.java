package unnamed;

/** The base of the function types by arity (kotlin's Function). */
public interface FunctionBase extends kotlin.Function<Object> {
}
