package unnamed;

/** The coroutine context a flow stage runs its upstream in. */
public interface ContextRef extends kotlin.coroutines.CoroutineContext {
}
