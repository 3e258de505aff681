package unnamed;

/** The continuation a flow collection completes into. */
public interface Completion extends kotlin.coroutines.Continuation<Object> {
}
