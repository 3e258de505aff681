/*
 * Stand-in for a device API: android.ranging (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging;

import android.os.CancellationSignal;

/** One ranging session; its callback hears the peers' results. */
public final class RangingSession implements AutoCloseable {
    RangingSession() {
    }

    /** Starts ranging with the preference's role and peers. */
    public CancellationSignal start(RangingPreference preference) {
        // Ranges nothing and never calls back, unlike the platform.
        return new CancellationSignal();
    }

    /** Stops ranging and releases the session. */
    @Override
    public void close() {
    }

    /** What a session reports. */
    public interface Callback {
        void onOpened();

        void onOpenFailed(int reason);

        void onStarted(RangingDevice peer, int technology);

        void onResults(RangingDevice peer, RangingData data);

        void onStopped(RangingDevice peer, int technology);

        void onClosed(int reason);
    }
}
