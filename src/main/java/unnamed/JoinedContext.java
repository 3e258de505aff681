package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two contexts joined (kotlin's CombinedContext): outer holds the outermost part (an element, or
 * the interceptor kept last), inner the rest. Lookups try outer first; a fold visits inner first.
 */
public final class JoinedContext implements ContextSet {
    public final CoroutineContext outer;
    public final CoroutineContext inner;

    public JoinedContext(CoroutineContext outer, CoroutineContext inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public ContextElement get(Strobable key) {
        ContextElement found = outer.get(key);
        return found != null ? found : inner.get(key);
    }

    @Override
    public ContextSet minusKey(Strobable key) {
        CoroutineContext newOuter = outer.minusKey(key);
        CoroutineContext newInner = inner.minusKey(key);
        if (newOuter == outer && newInner == inner) {
            return this;
        }
        // A part that held only the removed element leaves the other part as the whole context.
        if (newOuter == EmptyContext.INSTANCE) {
            return (ContextSet) newInner;
        }
        if (newInner == EmptyContext.INSTANCE) {
            return (ContextSet) newOuter;
        }
        return new JoinedContext(newOuter, newInner);
    }

    @Override
    public Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return outer.fold(inner.fold(initial, operation), operation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JoinedContext && ((JoinedContext) other).outer.equals(outer)
                && ((JoinedContext) other).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() * 31 + inner.hashCode();
    }

    /** The elements, comma-separated in brackets (LambdaContent kind 0). */
    @Override
    public String toString() {
        return "[" + fold("", new LambdaContent(0)) + "]";
    }
}
