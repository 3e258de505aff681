package unnamed;

import android.content.Context;

/**
 * Wraps a context for package queries (Play services' Wrappers.packageManager): one wrapper of
 * the application context, made on first use.
 */
public final class ContextWrapperHolder {
    private static ContextWrapperHolder instance;

    public final Context context;

    private ContextWrapperHolder(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so concurrent calls share one instance.
     */
    public static synchronized ContextWrapperHolder get(Context context) {
        Context app = context.getApplicationContext();
        // When there is no application context, the given context is wrapped instead.
        Context target = app != null ? app : context;
        // A new wrapper is made when the target differs by identity, so the last context asked for
        // wins.
        if (instance == null || instance.context != target) {
            instance = new ContextWrapperHolder(target);
        }
        return instance;
    }
}
