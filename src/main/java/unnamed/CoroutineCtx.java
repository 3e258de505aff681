package unnamed;

/** The coroutine context a channel flow runs its producer in. */
public interface CoroutineCtx extends kotlin.coroutines.CoroutineContext {
}
