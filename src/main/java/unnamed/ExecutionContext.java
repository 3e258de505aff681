package unnamed;

/** The context a coroutine runs in (Kotlin's CoroutineContext). */
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
