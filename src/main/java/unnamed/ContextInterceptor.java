package unnamed;

/** The element of a context that intercepts continuations (kotlin's ContinuationInterceptor), as a dispatcher. */
public interface ContextInterceptor extends ContextElement {
}
