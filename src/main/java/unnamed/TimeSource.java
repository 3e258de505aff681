package unnamed;

/** A clock: invoke() returns the current time in milliseconds as a Long. */
public interface TimeSource extends kotlin.jvm.functions.Function0<Object> {
}
