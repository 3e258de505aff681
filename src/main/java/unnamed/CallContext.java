package unnamed;

/** The continuation of a suspending call (kotlin's Continuation) that a handler may suspend. */
public interface CallContext extends kotlin.coroutines.Continuation<Object> {
}
