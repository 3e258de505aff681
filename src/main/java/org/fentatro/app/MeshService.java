package org.fentatro.app;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.agensum.fentatro.R;

import unnamed.AnchorInfo;
import unnamed.Config;
import unnamed.Decision;
import unnamed.DecisionState;
import unnamed.DispatchFunction;
import unnamed.Handle;
import unnamed.MeshNode;
import unnamed.NotificationBuilder;
import unnamed.PreferenceHolder;
import unnamed.RunPreferences;
import unnamed.SessionLog;
import unnamed.Status;
import unnamed.SurvivalTracker;
import unnamed.TorchLoggerHolder;
import unnamed.ValuePair;

/**
 * The foreground service (channel "mesh") that runs the mesh node of the stored group
 * (RunPreferences.getMyGroup(); a repeater's random group in repeater mode). It starts the node on
 * the first start command, hands it the app's visibility on each later one, and stops on the STOP
 * action, or when there is no group or the run has expired. OMW (from a ping notification) sets
 * the own status to "on my way". While running it also feeds the node the phone's position, works
 * out whether the phone is anchored (charging and still), reserves beacon counters in the store
 * and keeps the survival record.
 */
public final class MeshService extends Service {
    /**
     * Sent to this service with startService; onStartCommand checks for it before doing anything
     * else.
     */
    public static final String ACTION_STOP = "com.agensum.fentatro.STOP";
    public static final String ACTION_OMW = "com.agensum.fentatro.OMW";

    /** The id of the service's own ongoing notification, the one that stays while the mesh runs. */
    public static final int stable = 1;

    /** 0 stopped, 1 running the group's node, 2 running as a repeater. */
    public static volatile int serviceState;

    /** The session log outlives nodes, so an export after a restart still has the earlier lines; a wipe clears it. */
    public static final SessionLog SESSION_LOG = new SessionLog("FentaTro");

    /** Still time a charging phone needs before it counts as anchored. */
    private static final long ANCHOR_STILL_MS = 300000L;

    /** The app's stored state; set in onCreate. */
    public RunPreferences store;

    private MeshNode node;
    private Handler main;
    private SurvivalTracker survival;
    private LocationManager locationManager;
    private SensorManager sensorManager;
    private boolean charging;
    private boolean anchored;
    private long stillSince;
    private long lastHeartbeat;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            MeshNode n = node;
            if (n != null) {
                // Degrees times 1e7 as int, e.g. 52.52 becomes 525200000; even ±180 (1800000000)
                // stays below Integer.MAX_VALUE.
                n.updateLocation((int) Math.round(location.getLatitude() * 1e7), (int) Math.round(location.getLongitude() * 1e7));
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            // One enabled provider is enough for location to count as on.
            TorchLoggerHolder.locationEnabled.setValue(Boolean.TRUE);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Another provider may still be on, so the manager is asked instead of publishing
            // false.
            TorchLoggerHolder.locationEnabled.setValue(Boolean.valueOf(locationOn()));
        }
    };

    /** Any jolt away from plain gravity (more than 0.8 m/s²) restarts the still time. */
    private final SensorEventListener motionListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            double magnitude = Math.sqrt(x * x + y * y + z * z);
            // A phone lying flat reads about 9.81 m/s², so a reading of 10.7 or 8.9 restarts the
            // still time.
            if (Math.abs(magnitude - SensorManager.GRAVITY_EARTH) > 0.8) {
                stillSince = SystemClock.elapsedRealtime();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private final Runnable watch = this::watchTick;

    @Override
    public void onCreate() {
        super.onCreate();
        store = new RunPreferences(this);
        main = new Handler(Looper.getMainLooper());
        survival = new SurvivalTracker(this);
        ensureChannels();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it recreates this sticky service after a kill; that
        // takes the normal start path.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_STOP.equals(action)) {
            shutDown();
            return START_NOT_STICKY;
        }
        // Runs before the checks, so every start command makes the service foreground, including
        // one that then ends in shutDown.
        startInForeground();
        Config group = store.getMyGroup();
        // No group, or a run older than 14 days: the mesh does not run.
        if (group == null || store.isRunExpired()) {
            shutDown();
            return START_NOT_STICKY;
        }
        // Later start commands reuse the running node and only update status and visibility.
        if (node == null) {
            startNode(group);
        }
        if (ACTION_OMW.equals(action)) {
            // Ping notifications use id 1000 + slot (slot 3 is 1003); -1 means there is nothing to
            // cancel.
            int slot = intent.getIntExtra("slot", -1);
            node.setStatus(Status.OMW);
            if (slot >= 0) {
                getSystemService(NotificationManager.class).cancel(1000 + slot);
            }
        }
        Object visible = PreferenceHolder.appVisible.getValue();
        // Anything but Boolean.TRUE, including an unset value, counts as not visible.
        node.setVisible(Boolean.TRUE.equals(visible));
        // START_STICKY lets the system recreate the service after killing it, with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopNode();
        serviceState = 0;
        super.onDestroy();
    }

    /** Creates the "mesh" and "pings.v2" channels (creating an existing channel changes nothing). */
    public void ensureChannels() {
        NotificationManager nm = getSystemService(NotificationManager.class);
        NotificationChannel mesh = new NotificationChannel("mesh", getString(R.string.channel_mesh_name), NotificationManager.IMPORTANCE_LOW);
        mesh.setDescription(getString(R.string.channel_mesh_desc));
        nm.createNotificationChannel(mesh);
        NotificationChannel pings = new NotificationChannel("pings.v2", getString(R.string.channel_pings_name), NotificationManager.IMPORTANCE_HIGH);
        pings.setDescription(getString(R.string.channel_pings_desc));
        pings.enableVibration(true);
        nm.createNotificationChannel(pings);
    }

    /**
     * Stores the node's current counter as the sequence checkpoint of its epoch (the store only
     * ever moves forward), so a restart resumes past every counter already sent.
     */
    public void saveSeqHighWater(MeshNode meshNode) {
        long epoch;
        int counter;
        // Epoch and counter are read under the scheduler's lock so they form one consistent pair.
        synchronized (meshNode.scheduler) {
            epoch = meshNode.scheduler.currentEpoch;
            counter = meshNode.scheduler.counter;
        }
        // A group that a wipe removed keeps no counters.
        if (epoch == Long.MIN_VALUE || meshNode.scheduler.slot < 0 || store == null || store.getMyGroup() == null) {
            return;
        }
        store.saveSeq(counter, epoch);
    }

    private void startInForeground() {
        Intent open = new Intent(this, MainActivity.class);
        PendingIntent tap = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder builder = new NotificationBuilder(this, "mesh");
        builder.notification.icon = R.drawable.ic_rg_notification;
        builder.contentTitle = getString(R.string.app_name);
        builder.contentText = NotificationBuilder.trimText(getString(R.string.channel_mesh_desc));
        builder.contentIntent = tap;
        builder.addFlag(Notification.FLAG_ONGOING_EVENT);
        builder.category = Notification.CATEGORY_SERVICE;
        Notification notification = builder.build();
        // The typed startForeground overload exists only from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(stable, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        } else {
            startForeground(stable, notification);
        }
    }

    private void startNode(Config group) {
        boolean repeater = store.isRepeaterMode();
        MeshNode n = new MeshNode(this, group, repeater, SESSION_LOG);
        ValuePair seq = store.getSeqState();
        if (seq != null) {
            // The stored pair is (epoch, counter) in a and b, the reverse of seedCounter's
            // argument order.
            n.seedCounter(((Number) seq.b).intValue(), ((Number) seq.a).longValue());
        }
        n.epochListener = new DispatchFunction(5, this, n);
        n.onFinale = new Handle(this, 0);
        n.onPing = new Handle(this, 1);
        n.onPin = new Handle(this, 2);
        // The node is set before start so the listeners and watchTick find it as soon as it runs.
        node = n;
        serviceState = repeater ? 2 : 1;
        TorchLoggerHolder.activeNode.setValue(n);
        n.start();
        recordStart();
        startLocation();
        // Still time counts from the node's start, not from an older value.
        stillSince = SystemClock.elapsedRealtime();
        main.post(watch);
    }

    private void stopNode() {
        MeshNode n = node;
        if (n == null) {
            return;
        }
        // Cleared first so the location listener and watchTick stop feeding this node.
        node = null;
        main.removeCallbacks(watch);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(motionListener);
        }
        // Saved before n.stop(), while the scheduler still holds the last counter it reached.
        saveSeqHighWater(n);
        n.stop();
        // Cleared only if no other node has taken its place.
        if (TorchLoggerHolder.activeNode.getValue() == n) {
            TorchLoggerHolder.activeNode.setValue(null);
        }
        // Marks the run as ended on purpose, so the next recordStart records no gap.
        survival.recordCleanShutdown();
    }

    private void shutDown() {
        stopNode();
        serviceState = 0;
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    /**
     * The survival record: a run that was expected to go on but left no clean shutdown means the
     * system stopped the mesh; the gap (from its last heartbeat to now) is kept for the notice.
     */
    private void recordStart() {
        SharedPreferences prefs = survival.prefs;
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        long lastAlive = prefs.getLong("lastAliveWallMs", 0L);
        // With expectedRunning still true, lastAlive 1000000 and now 1300000 store a gap of 300000
        // ms; a wall clock set back stores none.
        if (prefs.getBoolean("expectedRunning", false) && lastAlive > 0L && now > lastAlive) {
            editor.putLong("lastGapMs", now - lastAlive).putLong("lastGapEndedWallMs", now);
        }
        if (!survival.isSameBoot()) {
            // The boot instant is wall time minus uptime, e.g. 5000000 − 1200000 = 3800000.
            editor.putLong("bootInstantMs", now - SystemClock.elapsedRealtime());
        }
        editor.putBoolean("expectedRunning", true)
                .putLong("aliveSinceElapsedMs", SystemClock.elapsedRealtime())
                .putLong("lastAliveWallMs", now)
                .apply();
        // The first heartbeat falls 60 s after the start.
        lastHeartbeat = SystemClock.elapsedRealtime();
    }

    private boolean locationOn() {
        return locationManager != null && locationManager.isLocationEnabled();
    }

    private void startLocation() {
        locationManager = getSystemService(LocationManager.class);
        TorchLoggerHolder.locationEnabled.setValue(Boolean.valueOf(locationOn()));
        // Without fine location permission no updates are requested, but locationEnabled is still
        // published.
        if (locationManager == null
                || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Each provider is used only if the device has it: updates at most every 5 s, with no
        // minimum distance.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, 5000L, 0f, locationListener, Looper.getMainLooper());
            }
        }
    }

    /** Once a second: charging and stillness into the anchor status, and the survival heartbeat. */
    private void watchTick() {
        MeshNode n = node;
        if (n == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // With a null receiver this only returns the last sticky battery intent and registers
        // nothing.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Any plugged source (AC, USB, wireless) counts as charging; 0 means on battery.
        boolean plugged = battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        if (plugged != charging) {
            charging = plugged;
            // Plugging in or out restarts the still time.
            stillSince = now;
            if (sensorManager == null) {
                sensorManager = getSystemService(SensorManager.class);
            }
            Sensor accelerometer = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
            if (accelerometer != null) {
                // Motion only matters while charging, so the sensor runs only then.
                if (charging) {
                    sensorManager.registerListener(motionListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
                } else {
                    sensorManager.unregisterListener(motionListener);
                }
            }
        }
        // For example, 120000 ms of still charging is not enough yet; anchoring needs 300000.
        long still = charging ? now - stillSince : 0L;
        TorchLoggerHolder.anchorInfo.setValue(new AnchorInfo(still, ANCHOR_STILL_MS, charging));
        boolean nowAnchored = charging && still >= ANCHOR_STILL_MS;
        // Only changes reach the node and the state flow, not every tick.
        if (nowAnchored != anchored) {
            anchored = nowAnchored;
            n.setAnchored(nowAnchored);
            TorchLoggerHolder.stateFlow.setValue(nowAnchored
                    ? new Decision(DecisionState.ANCHOR, Integer.valueOf(n.scheduler.slot))
                    : new Decision(DecisionState.ALONE, null));
        }
        // Once every 60 ticks: heartbeat, sequence checkpoint and expiry check.
        if (now - lastHeartbeat >= 60000L) {
            lastHeartbeat = now;
            survival.prefs.edit().putLong("lastAliveWallMs", System.currentTimeMillis()).apply();
            saveSeqHighWater(n);
            // A run ends 14 days after it was created, also while the mesh keeps running.
            if (store.isRunExpired()) {
                shutDown();
                return;
            }
        }
        // The tick reposts itself; the chain ends when the node is gone or after shutDown.
        main.postDelayed(watch, 1000L);
    }
}
