package unnamed;

import android.os.SystemClock;

/** The scanner's clock: invoke() returns SystemClock.elapsedRealtime() as a Long. */
public interface ElapsedClock extends TimeSource {
    /**
     * Boxes a fresh Long on each call. elapsedRealtime keeps counting through deep sleep.
     */
    ElapsedClock SYSTEM = () -> Long.valueOf(SystemClock.elapsedRealtime());
}
