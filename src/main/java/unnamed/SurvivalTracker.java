/*
 * Records in a private SharedPreferences file how long the process stayed alive and whether it
 * shut down cleanly. recordCleanShutdown clears the expectedRunning flag and keeps the longest
 * uptime seen during the current boot. isSameBoot compares the stored boot instant with the one
 * computed now.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

public final class SurvivalTracker {
    public SurvivalTracker(final Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("fentatro_survival", 0);
    }

    public final void recordCleanShutdown() {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // Defaults to the current elapsed time, so a missing start mark gives an uptime of 0. A
        // start mark later than now is also clamped to 0.
        final long aliveSince = this.prefs.getLong("aliveSinceElapsedMs", elapsedRealtime);
        long n;
        if ((n = elapsedRealtime - aliveSince) < 0L) {
            n = 0L;
        }
        final SharedPreferences.Editor editor = this.prefs.edit().putBoolean("expectedRunning", false);
        // The longest uptime changes only within the same boot and only when the new value exceeds
        // the stored one.
        if (this.isSameBoot() && n > this.prefs.getLong("longestAliveMs", 0L)) {
            editor.putLong("longestAliveMs", n);
        }
        // commit writes synchronously, so the values are on disk when this method returns.
        editor.commit();
    }

    // the stored boot instant counts as this boot when it is within 90 seconds of the current one
    public final boolean isSameBoot() {
        final long bootInstant = this.prefs.getLong("bootInstantMs", 0L);
        // A stored value of 0 means no boot instant was recorded, and that is treated as a
        // different boot.
        if (bootInstant == 0L) {
            return false;
        }
        // The boot instant is the wall-clock time minus the elapsed realtime since boot.
        return Math.abs(System.currentTimeMillis() - SystemClock.elapsedRealtime() - bootInstant) <= 90000L;
    }

    public final SharedPreferences prefs;
}
