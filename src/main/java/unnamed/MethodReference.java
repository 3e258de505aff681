/*
 * Wraps a no-argument method reference as a Kotlin Function0 whose call runs
 * updateEnabledCallbacks on the bound BackPressDispatcher and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bound reference to a no-argument method (kotlin's FunctionReferenceImpl); kind 5 is
 * BackPressDispatcher::updateEnabledCallbacks.
 */
public final class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final int kind;

    @SuppressWarnings("rawtypes")
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Reads kind not at all, and throws ClassCastException if the bound receiver is not a
     * BackPressDispatcher.
     */
    @Override
    public Unit invoke() {
        ((BackPressDispatcher) getBoundReceiver()).updateEnabledCallbacks();
        return Unit.INSTANCE;
    }
}
