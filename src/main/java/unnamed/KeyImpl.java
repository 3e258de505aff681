package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A key that also finds elements of subtypes (kotlin's AbstractCoroutineContextKey): topKey is the
 * base key, factory gives the element as the subtype or null.
 */
public final class KeyImpl implements Strobable {
    public final Strobable topKey;
    public final Function1<Object, Object> factory;

    @SuppressWarnings("unchecked")
    public KeyImpl(Strobable baseKey, Function1 factory) {
        this.factory = factory;
        // Unwraps a nested KeyImpl, so topKey is never a KeyImpl; chains of keys collapse to one
        // level.
        this.topKey = baseKey instanceof KeyImpl ? ((KeyImpl) baseKey).topKey : baseKey;
    }
}
