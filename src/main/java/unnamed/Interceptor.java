package unnamed;

/** A context element that intercepts continuations (kotlin's ContinuationInterceptor). */
public interface Interceptor extends Element {
}
