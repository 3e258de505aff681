/*
 * Publishes the shared emit reference as a three-argument handler after checking its arity.
 */
package unnamed;

public abstract class DefaultHandlerHolder {
    public static final ComposableFunction3 DefaultHandler;

    static {
        EmitReference emitReference = EmitReference.EMIT_REFERENCE;
        FrameWaiter.checkArity(3, emitReference);
        DefaultHandler = emitReference;
    }
}
