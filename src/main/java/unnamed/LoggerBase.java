package unnamed;

import android.util.Log;

/** Base of {@link Logger}: warnings go to the platform log. */
public abstract class LoggerBase {
    public static void warn(String message) {
        // Every warning uses the tag "Logger", whoever calls it.
        Log.w("Logger", message);
    }
}
