package unnamed;

import android.os.SystemClock;

/**
 * A clock handed to SlotScheduler: the wall clock (epochs are windows of it) or the elapsed
 * clock (ages, deadlines; it keeps counting through deep sleep and ignores clock changes).
 */
public interface TimeSourceFunction extends TimeSource {

    /** System.currentTimeMillis(). */
    static TimeSourceFunction wall() {
        // Boxed, because the clock returns Object.
        return () -> Long.valueOf(System.currentTimeMillis());
    }

    /** SystemClock.elapsedRealtime(). */
    static TimeSourceFunction elapsed() {
        // For durations: unlike the wall clock, it does not jump when the clock is set.
        return () -> Long.valueOf(SystemClock.elapsedRealtime());
    }
}
