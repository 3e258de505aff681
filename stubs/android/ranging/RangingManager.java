/*
 * Stand-in for a device API: android.ranging (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging;

import java.util.concurrent.Executor;

/** The platform's ranging service (Context.getSystemService): opens ranging sessions. */
public final class RangingManager {
    private RangingManager() {
    }

    /** A session that reports to the callback on the executor. */
    public RangingSession createRangingSession(Executor executor, RangingSession.Callback callback) {
        // Ignores the executor and callback, unlike the platform.
        return new RangingSession();
    }
}
