/*
 * Initializes process-wide state when the application starts. It stores the application context in
 * DistanceFormat, restores the consent decision and two boolean flags from shared preferences into
 * their state holders, and registers two notification channels. Because this runs before any
 * activity or receiver of the process, later code can read these holders and post to the channels.
 */
package org.fentatro.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.agensum.fentatro.R;

import unnamed.ConsentDecision;
import unnamed.ConsentState;
import unnamed.Log2;
import unnamed.ResultFailure;
import unnamed.SyntheticRosterFlag;
import unnamed.SkudoFlag;
import unnamed.Checks;
import unnamed.DistanceFormat;

public final class FentaTroApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DistanceFormat.appContext = getApplicationContext();
        // Load the persisted consent decision. Corrupt or unknown stored values fall back to
        // UNASKED rather than crashing.
        SharedPreferences consentPrefs = getSharedPreferences("fentatro_consent", MODE_PRIVATE);
        Object restored;
        try {
            String stored = consentPrefs.getString("decision", ConsentDecision.UNASKED.name());
            Checks.checkNotNull(stored);
            // valueOf throws IllegalArgumentException for a name that matches no constant, and the
            // catch turns that into a failure value instead of letting it escape.
            restored = ConsentDecision.valueOf(stored);
        } catch (Throwable e) {
            restored = Log2.createFailure(e);
        }
        ConsentState.decision.setValue(restored instanceof ResultFailure ? ConsentDecision.UNASKED : restored);
        // Absent keys read as false. This flag lives in its own preference file, separate from the
        // file that holds the synthetic roster flag.
        SkudoFlag.state.updateState(null, getSharedPreferences("fentatro_skudo", MODE_PRIVATE).getBoolean("on", false));
        // Synthetic roster flag, off by default.
        SyntheticRosterFlag.state.updateState(null, getApplicationContext().getSharedPreferences("fentatro", MODE_PRIVATE).getBoolean("syntheticRoster", false));

        // Channels are created on every process start; creating a channel whose ID already exists
        // keeps the user's settings for it.
        var nm = getSystemService(NotificationManager.class);
        var mesh = new NotificationChannel("mesh", getString(R.string.channel_mesh_name), NotificationManager.IMPORTANCE_LOW);
        mesh.setDescription(getString(R.string.channel_mesh_desc));
        nm.createNotificationChannel(mesh);

        // High importance with vibration lets these notifications interrupt the user;
        // notifications must be posted with this exact ID to use it.
        var pings = new NotificationChannel("pings.v2", getString(R.string.channel_pings_name), NotificationManager.IMPORTANCE_HIGH);
        pings.setDescription(getString(R.string.channel_pings_desc));
        pings.enableVibration(true);
        nm.createNotificationChannel(pings);
    }
}
