package unnamed;

/** An element of the app's coroutine context (kotlin's CoroutineContext.Element). */
public interface Element extends ContextElement {
}
