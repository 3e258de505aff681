/*
 * The element-free coroutine context, as one shared instance: a lookup finds nothing, removing a
 * key returns it, and a fold returns its initial value.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

/** The context with no elements. */
public class EmptyContext implements ContextSet, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ContextElement get(Strobable key) {
        return null;
    }

    @Override
    public ContextSet minusKey(Strobable key) {
        return this;
    }

    @Override
    public Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return initial;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Deserializing yields the shared instance, so identity checks against INSTANCE still hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
