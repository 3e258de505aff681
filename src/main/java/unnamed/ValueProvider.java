package unnamed;

/** Gives a value when asked. */
public interface ValueProvider extends kotlin.jvm.functions.Function0<Object> {
}
