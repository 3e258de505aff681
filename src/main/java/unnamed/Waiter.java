package unnamed;

/** The continuation of a suspending receive from a coroutine's channel. */
public interface Waiter extends kotlin.coroutines.Continuation<Object> {
}
