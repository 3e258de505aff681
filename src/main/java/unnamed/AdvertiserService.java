package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.os.Handler;
import android.os.ParcelUuid;

import java.util.Random;

/**
 * The node's BLE beacon: a legacy 1M advertising set, plus an LE Coded (long range) set while
 * long range is wanted and the adapter can send it. Every rotation (TaskRunner kind 2, 400 ms, 800
 * ms when congested, each ±100 ms) the next frame of the scheduler goes on air: the own beacon or
 * a relayed one. Results go to onState as (on air, error message). Runs on handler.
 */
public final class AdvertiserService {
    /** The mesh's service UUID; the scanner's filter matches it and manufacturer id 0xFFFF. */
    public static final ParcelUuid SERVICE_UUID = ParcelUuid.fromString("0000b85a-0000-1000-8000-00805f9b34fb");

    public final BluetoothAdapter adapter;
    public final SlotScheduler scheduler;
    public final AnalyticsLogger logger;
    public final Handler handler;
    public final ComposeFunction2 onState;
    public final Random random = new Random();
    /** Both coded PHY and extended advertising are supported. */
    public final boolean supportedLongRange;
    /** The coded set may be started (the adapter supports it). */
    public final boolean codedEnabled;
    public final TaskRunner rotation;

    public AdvertisingSet legacySet;
    public AdvertisingSet codedSet;
    public boolean codedRunning;
    public boolean longRangeOn;
    public volatile boolean congested;
    public boolean started;
    public byte[] lastPayload;
    public long lastRotateMs;
    public long totalGapMs;
    public long rotationCount;
    public double avgGapMs;
    public long rotationsApplied;

    public final AdvertisingSetCallback legacyCallback = new AdvertisingSetCallback() {
        @Override
        public void onAdvertisingSetStarted(AdvertisingSet set, int txPower, int status) {
            // Callbacks hop to handler, so the set fields change only on that thread.
            handler.post(() -> onStarted(false, set, status));
        }

        @Override
        public void onAdvertisingSetStopped(AdvertisingSet set) {
            handler.post(() -> {
                // Cleared only if the stopped set is still the current one, not a successor
                // started since.
                if (legacySet == set) {
                    legacySet = null;
                }
            });
        }
    };

    /** The coded set's callback. */
    public final AdvertisingSetCallback setCallback = new AdvertisingSetCallback() {
        @Override
        public void onAdvertisingSetStarted(AdvertisingSet set, int txPower, int status) {
            handler.post(() -> onStarted(true, set, status));
        }

        @Override
        public void onAdvertisingSetStopped(AdvertisingSet set) {
            handler.post(() -> {
                if (codedSet == set) {
                    codedSet = null;
                    codedRunning = false;
                }
            });
        }
    };

    public AdvertiserService(BluetoothAdapter adapter, SlotScheduler scheduler, AnalyticsLogger logger, Handler handler,
            ComposeFunction2 onState) {
        this.adapter = adapter;
        this.scheduler = scheduler;
        this.logger = logger;
        this.handler = handler;
        this.onState = onState;
        // Coded PHY can only be sent with extended advertising, so both are needed.
        this.supportedLongRange = adapter.isLeCodedPhySupported() && adapter.isLeExtendedAdvertisingSupported();
        this.codedEnabled = this.supportedLongRange;
        this.rotation = new TaskRunner(this, 2);
    }

    /** 400 ms, or 800 ms while congested (MeshParams rotationMs, congestedRotationMs). */
    public long rotationIntervalMs() {
        // The rotation adds ±100 ms of jitter on top of this.
        return congested ? 800L : 400L;
    }

    /** Service UUID and the frame as manufacturer data under id 0xFFFF; no name, no TX power. */
    public static AdvertiseData buildAdvertiseData(byte[] frame) {
        // On the legacy set all of this must fit in 31 bytes, so the frame has to stay small.
        return new AdvertiseData.Builder()
                .addServiceUuid(SERVICE_UUID)
                .addManufacturerData(0xFFFF, frame)
                .setIncludeDeviceName(false)
                .setIncludeTxPowerLevel(false)
                .build();
    }

    /** Non-connectable, non-scannable; a longer interval while congested. */
    public AdvertisingSetParameters buildParameters(boolean coded) {
        AdvertisingSetParameters.Builder b = new AdvertisingSetParameters.Builder()
                .setConnectable(false)
                .setScannable(false)
                .setInterval(congested ? AdvertisingSetParameters.INTERVAL_MEDIUM : AdvertisingSetParameters.INTERVAL_LOW);
        if (coded) {
            // The coded PHY needs a non-legacy set.
            b.setLegacyMode(false)
                    .setPrimaryPhy(BluetoothDevice.PHY_LE_CODED)
                    .setSecondaryPhy(BluetoothDevice.PHY_LE_CODED)
                    .setTxPowerLevel(AdvertisingSetParameters.TX_POWER_HIGH);
        } else {
            b.setLegacyMode(true)
                    .setPrimaryPhy(BluetoothDevice.PHY_LE_1M)
                    .setTxPowerLevel(AdvertisingSetParameters.TX_POWER_MEDIUM);
        }
        return b.build();
    }

    /** Starts the legacy set (and the coded one when long range is on) and the rotation. */
    public void start() {
        started = true;
        startLegacySet();
        if (longRangeOn && codedEnabled) {
            startCodedSet();
        }
        // Removing the rotation first keeps a restart from running two rotations at once.
        handler.removeCallbacks(rotation);
        handler.post(rotation);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(rotation);
        BluetoothLeAdvertiser advertiser = adapter.getBluetoothLeAdvertiser();
        // The fields are cleared now, so stop callbacks that arrive later match no current set.
        legacySet = null;
        codedSet = null;
        codedRunning = false;
        if (advertiser != null) {
            try {
                // Sets are stopped by callback; the call may throw, and that is logged and
                // ignored.
                advertiser.stopAdvertisingSet(legacyCallback);
                advertiser.stopAdvertisingSet(setCallback);
            } catch (Exception e) {
                logger.log("adv_stop_exception", new Pair("msg", e.getMessage()));
            }
        }
        onState.invoke(Boolean.FALSE, null);
    }

    /** Stops whatever runs and starts again (radio recovery). */
    public void restartAdvertising() {
        logger.log("adv_restart", new Pair("legacy", legacySet != null), new Pair("coded", codedSet != null));
        BluetoothLeAdvertiser advertiser = adapter.getBluetoothLeAdvertiser();
        if (advertiser != null) {
            try {
                advertiser.stopAdvertisingSet(legacyCallback);
                advertiser.stopAdvertisingSet(setCallback);
            } catch (Exception e) {
                logger.log("adv_stop_exception", new Pair("msg", e.getMessage()));
            }
        }
        legacySet = null;
        codedSet = null;
        codedRunning = false;
        start();
    }

    public void startLegacySet() {
        startSet(false, legacyCallback);
    }

    public void startCodedSet() {
        // A coded set that is already running is not started twice.
        if (codedSet != null || !codedEnabled) {
            return;
        }
        startSet(true, setCallback);
    }

    private void startSet(boolean coded, AdvertisingSetCallback callback) {
        BluetoothLeAdvertiser advertiser = adapter.getBluetoothLeAdvertiser();
        if (advertiser == null) {
            onState.invoke(Boolean.FALSE, "BLE advertiser unavailable (adapter off?)");
            return;
        }
        // A set goes on air with a frame: the one on air now, else the scheduler's next one.
        byte[] frame = lastPayload != null ? lastPayload : scheduler.nextAdvertisement();
        try {
            advertiser.startAdvertisingSet(buildParameters(coded), buildAdvertiseData(frame), null, null, null, callback);
        } catch (Exception e) {
            logger.log("adv_start_exception", new Pair("coded", coded), new Pair("msg", e.getMessage()));
            onState.invoke(Boolean.FALSE, "adv: " + e.getMessage());
        }
    }

    private void onStarted(boolean coded, AdvertisingSet set, int status) {
        if (status != AdvertisingSetCallback.ADVERTISE_SUCCESS || set == null) {
            logger.log("adv_start_failed", new Pair("coded", coded), new Pair("status", status));
            // A failed coded set is only logged; the legacy set alone decides the reported state.
            if (!coded) {
                onState.invoke(Boolean.FALSE, "adv: status " + status);
            }
            return;
        }
        // started is false after stop() or before start(); a set that comes up then is stopped at
        // once.
        if (!started) {
            // Stopped while the start was pending.
            BluetoothLeAdvertiser advertiser = adapter.getBluetoothLeAdvertiser();
            if (advertiser != null) {
                advertiser.stopAdvertisingSet(coded ? setCallback : legacyCallback);
            }
            return;
        }
        if (coded) {
            codedSet = set;
            codedRunning = true;
        } else {
            legacySet = set;
        }
        logger.log("adv_started", new Pair("coded", coded));
        onState.invoke(Boolean.TRUE, null);
    }
}
