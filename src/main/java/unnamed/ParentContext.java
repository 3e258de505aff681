package unnamed;

/** The context a coroutine is started in (its parent's coroutine context). */
public interface ParentContext extends CoroutineContext {
}
