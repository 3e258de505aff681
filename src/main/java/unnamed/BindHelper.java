package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/** Binding a service with its callbacks on an executor (API 29+). */
public final class BindHelper {
    private BindHelper() {
    }

    /** bindService with the tracker's flags (BIND_AUTO_CREATE | BIND_NOT_FOREGROUND | 0x1000), callbacks on executor. */
    public static boolean bindWithExecutor(Context context, Intent intent, Executor executor, ServiceConnection connection) {
        // This bindService overload only exists from API 29, so callers must check the version
        // first. 4225 is the flag set named above.
        return context.bindService(intent, 4225, executor, connection);
    }
}
