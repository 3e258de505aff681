package unnamed;

import android.content.ContextWrapper;
import kotlin.jvm.functions.Function1;

/** Shrinker-named lambda (kind 0): a context's base context, or null when it wraps none. */
public final class y0 implements Function1<Object, Object> {
    public final int kind;

    public y0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        // A null context fails the instanceof check, so it gives null just like any context that
        // is not a wrapper.
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
    }
}
