/*
 * Serves as the base for dispatchers that sit in a coroutine context under DistanceFormat.KEY.
 * Subclasses supply dispatch, and dispatchYield defaults to Brush2.yieldTo. get and minusKey
 * accept two kinds of key. A plain key matches only when it is DistanceFormat.KEY itself. A
 * KeyImpl matches when it is this element's key or its topKey is that key, and its factory then
 * turns this dispatcher into the looked-up element. isDispatchNeeded returns false only for
 * Unconfined. limitedParallelism wraps this in a LimitedDispatcher.
 */
package unnamed;

public abstract class AbstractDispatcher extends ContextElement.Base implements Interceptor {
    public static final KeyImpl Key = new KeyImpl(DistanceFormat.KEY, new Sink2(3));

    public AbstractDispatcher() {
        super(DistanceFormat.KEY);
    }

    public abstract void dispatch(CoroutineContext coroutineContext, Runnable runnable);

    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        Brush2.yieldTo(this, coroutineContext, runnable);
    }

    @Override
    public final Element get(Strobable strobable) {
        Checks.checkNotNullParameter(strobable, "key");
        // A plain key must be the identical DistanceFormat.KEY object; equals is not used.
        if (!(strobable instanceof KeyImpl)) {
            if (DistanceFormat.KEY == strobable) {
                return this;
            }
            return null;
        }
        KeyImpl keyImpl = (KeyImpl) strobable;
        Strobable strobable2 = this.elementKey;
        // The factory's result can be null, and get returns that null as the lookup result.
        if (strobable2 == keyImpl || keyImpl.topKey == strobable2) {
            return (Element) keyImpl.factory.invoke(this);
        }
        return null;
    }

    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return !(this instanceof Unconfined);
    }

    public AbstractDispatcher limitedParallelism(int i) {
        // The count goes through DrawStyle.checkParallelism before the wrapper is built.
        DrawStyle.checkParallelism(i);
        return new LimitedDispatcher(this, i);
    }

    @Override
    public final ContextSet minusKey(Strobable strobable) {
        Checks.checkNotNullParameter(strobable, "key");
        if (!(strobable instanceof KeyImpl)) {
            return DistanceFormat.KEY == strobable ? EmptyContext.INSTANCE : this;
        }
        KeyImpl keyImpl = (KeyImpl) strobable;
        Strobable strobable2 = this.elementKey;
        // Removal gives EmptyContext only when the key matches and the factory returns non-null.
        // In every other case the context stays this dispatcher.
        return (!(strobable2 == keyImpl || keyImpl.topKey == strobable2) || ((Element) keyImpl.factory.invoke(this)) == null) ? this : EmptyContext.INSTANCE;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + StateFlows.toHexString(this);
    }
}
