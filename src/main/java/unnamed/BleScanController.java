/*
 * Runs and reconfigures a Bluetooth LE scan, alternating between a legacy 1M-PHY phase and an
 * extended all-PHY phase and switching power tiers, while measuring match rates per phase. start()
 * begins the scan and queues retryTask. tick() accrues dwell time, asks ScanTier and ScanPhase for
 * the wanted state and calls reconfigure, which restarts the scan only after minimum hold times
 * and while fewer than three starts sit in startWindow. Every start outcome goes to resultCallback
 * as (success, tier, message), and haltAndNotify ends the cycle. All times are elapsed-realtime
 * milliseconds.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.ParcelUuid;
import android.os.SystemClock;

import java.security.SecureRandom;
import java.util.HashSet;

public final class BleScanController {

    /**
     * Time of the last accrueTime call; zero means no baseline yet, so the next call only records
     * the time.
     */
    public long lastTickMs;

    public long firstMatchMs;

    public long lastMatchMs;

    public volatile long tierStartMs;

    public volatile long reachDwellMs;

    /**
     * Match counts and dwell per phase feed floorPerSecond and reachPerSecond; all four reset to
     * zero when the tier changes.
     */
    public long floorCount;

    public long floorDwellMs;

    public long reachCount;

    public long reachDwellTotalMs;

    /**
     * Once set, canUseCoded returns false even on coded-capable hardware.
     */
    public volatile boolean codedRejected;

    public volatile boolean tierBoost;

    public volatile boolean lowPower;

    public volatile ScanTier pendingTier;

    public volatile long lastStartMs;

    public volatile long lastStopMs;

    public volatile double scanRate;

    public volatile int scanMode;

    /**
     * True from a successful platform startScan until stopScan; accrueTime and reconfigure do
     * nothing while it is false.
     */
    public boolean scanning;

    public volatile int scanFailCode;

    /** Frames heard on the LE Coded PHY (long range); TaskRunner reports it as codedRx. */
    public volatile long volatileFlagE;

    /** Housekeeping runs (TaskRunner kind 3) since the scanner was made; every sixth logs the yields. */
    public long startedAtMs;

    /**
     * A tier change is allowed only 30 s after this; start() sets it to the start time.
     */
    public long tierChangedMs;

    /**
     * Time of the last successful scan start; reconfigure waits 20 s after it and forces a
     * keepalive restart at 120 s.
     */
    public long startMs;

    public long phaseChangedMs;

    public long lastReportMs;

    public final BluetoothAdapter adapter;
    public final SlotScheduler engine;
    public final AnalyticsLogger log;
    public final Handler handler;

    public final ModifierHolder window;

    /**
     * Holds timestamps of recent scan starts, at most three, trimmed by trimOlderThan; a further
     * start is deferred while three remain.
     */
    public final MultiDelegate startWindow;

    public final SplitPolicy phasePolicy;

    public final MultiDelegate reserveWindow;

    public final ElapsedClock clock;
    public final SwitchedLambda resultCallback;

    public volatile ScanTier tier;

    public volatile RunState runState;

    public int lastValue;

    /**
     * One slot per ScanTier; it is advanced with accumulate(now) before its index moves to another
     * tier.
     */
    public final RollingSumWindow phaseTimer;

    public volatile ScanPhase phase;

    public final HashSet seenCallbacks;

    public volatile SplitMode floorRung;

    public SplitMode reachRung;

    /**
     * Requires both LE Coded PHY and extended advertising support from the adapter.
     */
    public final boolean codedCapable;

    /**
     * The same callback instance must go to stopScan as to startScan, so it is created once here.
     */
    public final BleScanCallback scanCallback;

    public final long randomSalt;

    public volatile boolean enabled;

    /**
     * Posted 10 s after start(); it is removed before each repost and on halt, so start() never
     * queues a second copy.
     */
    public final TaskRunner retryTask;

    public BleScanController(BluetoothAdapter adapter,
                             SlotScheduler engine,
                             AnalyticsLogger log,
                             Handler handler,
                             MultiDelegate reserveWindow,
                             ElapsedClock clock,
                             SwitchedLambda resultCallback) {
        ModifierHolder window = new ModifierHolder(23);

        // every phase must be at least as long as the minimum reconfigure dwell, or it never ends
        long[] phaseLengths = {20000L, 20000L, 40000L};
        // Starting from the largest length, the loop finds the shortest phase: for 20000, 20000
        // and 40000 it is 20000, which passes the check.
        long shortest = 40000L;
        for (int index = 0; index < 3; index++) {
            shortest = Math.min(shortest, phaseLengths[index]);
        }
        if (shortest < 20000L) {
            throw new IllegalArgumentException(
                    "phase lengths must be >= minReconfigDwellMs (20000) or a phase cannot end");
        }
        // Each ScanSplit rung must keep both its floor and reach phases at 20000 ms or more, for
        // the same reason.
        ReadOnlyList rungs = ScanSplit.RUNGS;
        if (rungs == null || !rungs.isEmpty()) {
            for (ScanSplit rung : (Iterable<ScanSplit>) rungs) {
                if (Math.min(rung.floorMs, rung.reachMs) < 20000L) {
                    throw new IllegalArgumentException(
                            "a ScanSplit rung has a phase below minReconfigDwellMs (20000)");
                }
            }
        }
        MultiDelegate startWindow = new MultiDelegate(22, (byte) 0);
        SplitPolicy phasePolicy = new SplitPolicy();
        this.adapter = adapter;
        this.engine = engine;
        this.log = log;
        this.handler = handler;
        this.window = window;
        this.startWindow = startWindow;
        this.phasePolicy = phasePolicy;
        this.reserveWindow = reserveWindow;
        this.clock = clock;
        this.resultCallback = resultCallback;
        this.tier = ScanTier.NORMAL;
        this.runState = RunState.INITIAL;
        this.lastValue = Integer.MIN_VALUE;
        this.phaseTimer = new RollingSumWindow(ScanTier.ENTRIES.size());
        this.phase = ScanPhase.FLOOR;
        this.seenCallbacks = new HashSet<>();
        this.floorRung = phasePolicy.defaultSplit;
        this.reachRung = phasePolicy.defaultSplit;
        this.codedCapable =
                adapter.isLeCodedPhySupported() && adapter.isLeExtendedAdvertisingSupported();

        this.scanCallback = new BleScanCallback(this);

        this.randomSalt = new SecureRandom().nextLong();
        this.enabled = true;
        this.retryTask = new TaskRunner(this, 3);
    }

    /**
     * Rounds to three decimals for logging: 2.34567 becomes round(2345.67) = 2346, then 2.346.
     */
    public static double round3(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    /**
     * Adds the time since the previous call to the current phase's dwell; the baseline moves
     * first, so a call made while not scanning still resets it and that gap is never counted.
     */
    public final void accrueTime(long nowMs) {
        long prev = lastTickMs;
        lastTickMs = nowMs;
        if (!scanning || prev == 0L) return;
        long d = nowMs - prev;
        // A backwards clock step adds zero rather than subtracting dwell.
        if (d < 0) d = 0;
        // Ordinal 0 counts as floor time and ordinal 1 as reach time; any other ordinal throws.
        switch (phase.ordinal()) {
            case 0:
                floorDwellMs += d;
                break;
            case 1:
                reachDwellTotalMs += d;
                reachDwellMs += d;
                break;
            default:
                throw new UnmatchedBranchException();
        }
    }

    public final boolean canUseCoded() {
        return codedCapable && !codedRejected;
    }

    /**
     * Matches per second of floor dwell: 50 matches in 20000 ms give 2.5, and zero dwell gives 0
     * instead of dividing by zero.
     */
    public final double floorPerSecond() {
        return floorDwellMs <= 0L ? 0.0 : floorCount * 1000.0 / floorDwellMs;
    }

    public final double reachPerSecond() {
        return reachDwellTotalMs <= 0L ? 0.0 : reachCount * 1000.0 / reachDwellTotalMs;
    }

    /**
     * Restarts the scan when the tier or phase should change or the scan is 120 s old, subject to
     * a 30 s hold between tier changes, 20 s since the last start and the three-start window.
     * Example: the wanted tier differs but only 10 s passed since tierChangedMs, the phase is
     * unchanged and the scan is 60 s old, so all three flags are false and it returns.
     */
    public final void reconfigure(long now, ScanTier wantTier, ScanPhase wantPhase) {
        if (!scanning) return;
        boolean tierChanged = wantTier != tier && (now - tierChangedMs) >= 30000L;
        boolean phaseChanged = wantPhase != phase;
        boolean keepAlive = (now - startMs) >= 120000L;
        if (!tierChanged && !phaseChanged && !keepAlive) return;
        long sinceStart = now - startMs;
        if (sinceStart < 20000L) return;
        startWindow.trimOlderThan(now);
        // With three recent starts the change is logged as deferred; a later tick computes the
        // same wants again.
        if (((SimpleDeque) startWindow.value).size() >= 3) {
            startWindow.trimOlderThan(now);
            this.log.event("scan_reconfig_deferred", new mA[]{
                    new mA("startsInWindow", Integer.valueOf(((SimpleDeque) startWindow.value).size())),
                    new mA("wantTier", wantTier.name()),
                    new mA("wantPhase", wantPhase.name()),
                    new mA("keepalive", Boolean.valueOf(keepAlive))});
            return;
        }
        if (keepAlive && !tierChanged && !phaseChanged) {
            this.log.event("scan_keepalive", new mA[]{
                    new mA("sinceMs", Long.valueOf((now - startMs))),
                    new mA("phase", phase.name())});
        }
        // The timer is advanced only if already running, then its index moves to the new tier
        // clamped into range, and the rate counters restart so the new tier is measured from zero.
        if (tierChanged) {
            this.log.event("scan_tier", new mA[]{
                    new mA("from", tier.name()),
                    new mA("to", wantTier.name()),
                    new mA("watching", Boolean.valueOf(enabled))});
            RollingSumWindow timer = this.phaseTimer;
            int ordinal = wantTier.ordinal();
            int keyCount = timer.size;
            if (!timer.initialized) {
                timer.index = StringResources.clamp(ordinal, 0, keyCount - 1);
            } else {
                timer.accumulate(now);
                timer.index = StringResources.clamp(ordinal, 0, keyCount - 1);
                timer.lastTimestamp = now;
            }
            tier = wantTier;
            tierChangedMs = now;
            floorCount = 0;
            floorDwellMs = 0;
            reachCount = 0;
            reachDwellTotalMs = 0;
        }
        // Rates for the phase being left are logged before phase and phaseChangedMs switch; the
        // counters are kept.
        if (phaseChanged) {
            this.log.event("scan_phase", new mA[]{
                    new mA("from", phase.name()),
                    new mA("to", wantPhase.name()),
                    new mA("floorPerS", Double.valueOf(round3(floorPerSecond()))),
                    new mA("reachPerS", Double.valueOf(round3(reachPerSecond())))});
            phase = wantPhase;
            phaseChangedMs = now;
        }

        // If startScan is deferred or fails, scanning stays false and later reconfigure calls
        // return early until start() runs again.
        stopScan(false);
        startScan();
    }

    public final void tick() {
        // elapsedRealtime keeps counting during deep sleep, so holds and dwell include time
        // asleep.
        long now = SystemClock.elapsedRealtime();
        accrueTime(now);
        ScanTier wantTier =
                ScanTier.choose(scanMode, tier, tierBoost, enabled, lowPower);

        // engine.isolated goes to ScanPhase.next as its retry-suppressed flag, with time in the
        // current phase and coded availability.
        boolean retrySuppressed = engine.isolated;
        ScanPhase wantPhase = ScanPhase.next(phase, (now - phaseChangedMs), retrySuppressed,
                canUseCoded(), null);
        reconfigure(now, wantTier, wantPhase);
    }

    /**
     * Does nothing while scanning; otherwise the tier hold and phase time count from now, and
     * lastTickMs is zeroed so no earlier time is accrued.
     */
    public final void start() {
        if (scanning) return;
        long now = SystemClock.elapsedRealtime();
        tierChangedMs = phaseChangedMs = now;
        lastReportMs = 0; lastTickMs = 0;
        RollingSumWindow timer = this.phaseTimer;
        int ordinal = tier.ordinal();
        // A timer left running has its time so far folded in before its index points to the
        // current tier.
        if (timer.initialized) {
            timer.accumulate(now);
        }
        timer.index = StringResources.clamp(ordinal, 0, timer.size - 1);
        timer.lastTimestamp = now;
        timer.initialized = true;

        startScan();

        handler.removeCallbacks(retryTask);
        handler.postDelayed(retryTask, 10000L);
    }

    /**
     * Every exit reports through resultCallback: false with a reason when there is no scanner,
     * false with null when deferred, true on success, and false with the exception message on
     * failure.
     */
    public final void startScan() {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            this.log.event("scan_unavailable");
            resultCallback.invoke(Boolean.valueOf(false), tier,
                    "BLE scanner unavailable (adapter off?)");
            return;
        }

        // no more than 3 scan starts may fall inside the start window
        long now = SystemClock.elapsedRealtime();
        startWindow.trimOlderThan(now);
        if (((SimpleDeque) startWindow.value).size() >= 3) {
            startWindow.trimOlderThan(now);
            this.log.event("scan_start_deferred", new mA[]{
                    new mA("startsInWindow", Integer.valueOf(((SimpleDeque) startWindow.value).size()))});
            resultCallback.invoke(Boolean.valueOf(false), tier, null);
            return;
        }

        // Both criteria sit on one filter, so a result must carry the service UUID and
        // manufacturer data under id 0xFFFF.
        ScanFilter filter =
                new ScanFilter.Builder()
                        .setServiceUuid(
                                ParcelUuid.fromString("0000b85a-0000-1000-8000-00805f9b34fb"))
                        .setManufacturerData(0xFFFF, new byte[0], new byte[0])
                        .build();

        ScanPhase phaseAtStart = phase;
        // The tier's scan mode is used, every matching advertisement is reported, and a zero
        // report delay delivers results at once instead of batching them.
        ScanSettings.Builder sb =
                new ScanSettings.Builder()
                        .setScanMode(tier.scanMode)
                        .setCallbackType(
                                ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .setReportDelay(0);
        // The first phase takes legacy advertisements on 1M PHY only; the second also takes
        // extended advertisements on every supported PHY.
        switch (phaseAtStart.ordinal()) {
            case 0:
                sb.setLegacy(true);
                sb.setPhy(BluetoothDevice.PHY_LE_1M_MASK);
                break;
            case 1:
                sb.setLegacy(false);
                sb.setPhy(ScanSettings.PHY_LE_ALL_SUPPORTED);
                break;
            default:
                throw new UnmatchedBranchException();
        }
        ScanSettings settings = sb.build();

        try {
            startWindow.trimOlderThan(now);
            // The start is recorded before the platform call, so a start that throws still counts
            // toward the three-start limit.
            SimpleDeque starts = (SimpleDeque) startWindow.value;
            starts.addLast(Long.valueOf(now));
            while (starts.size() > 3) starts.removeFirst();
            scanner.startScan(SizeUtils.listOf(filter), settings, scanCallback);
            // scanning and both baselines are set only after startScan returns without throwing.
            scanning = true;
            lastTickMs = now;
            startMs = now;
            this.log.event("scan_started", new mA[]{
                    new mA("tier", tier.name()),
                    new mA("phase", phase.name()),
                    new mA("codedCapable", Boolean.valueOf(codedCapable)),
                    new mA("codedRejected", Boolean.valueOf(codedRejected))});
            resultCallback.invoke(Boolean.valueOf(true), tier, null);
        } catch (Exception e) {
            this.log.event("scan_start_exception", new mA[]{new mA("msg", e.getMessage())});
            resultCallback.invoke(Boolean.valueOf(false), tier, "scan: " + e.getMessage());
        }
    }

    /**
     * Drops the retry task, folds in the timer's running time and marks it stopped so a later
     * start() does not add the idle gap, then stops and reports false.
     */
    public final void haltAndNotify() {
        handler.removeCallbacks(retryTask);
        RollingSumWindow timer = this.phaseTimer;
        long hn = SystemClock.elapsedRealtime();
        if (timer.initialized) {
            timer.accumulate(hn);
            timer.initialized = false;
        }
        stopScan(false);
        resultCallback.invoke(Boolean.valueOf(false), tier, null);
    }

    public final void stopScan(boolean force) {
        // force runs the stop even when scanning is already false.
        if (!scanning && !force) return;
        // Time must be accrued before scanning is cleared, because accrueTime ignores time while
        // not scanning.
        accrueTime(SystemClock.elapsedRealtime());
        // Cleared before the platform call, so it is false even if stopping throws.
        scanning = false;
        try {
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner != null) scanner.stopScan(scanCallback);
            this.log.event("scan_stopped");
        } catch (Exception e) {
            this.log.event("scan_stop_exception", new mA[]{new mA("msg", e.getMessage())});
        }
    }
}
