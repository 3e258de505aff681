package unnamed;

import kotlin.Lazy;

/** A value computed on first use: a Kotlin Lazy, as Java code reads it. */
public final class LazyValue implements Lazy<Object> {
    public final Lazy<Object> lazy;

    public LazyValue(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        // Delegates, so the wrapped Lazy's own mode decides how its first computation is guarded.
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
