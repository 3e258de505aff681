/*
 * Runs one of several jobs, chosen by an integer kind, against the object stored in target, and
 * casts target to the type that job expects. Kind 4 is a one-second tick for a mesh node: it
 * rebuilds the published TransportState in a compare-and-set loop, advances the tick counter,
 * retries downed radios with backoff, adjusts the advertiser's long-range and congestion settings,
 * and logs stats every 60 ticks. Kinds 1, 2 and 3 are recurring loops for Wi-Fi Aware
 * republishing, BLE advertisement rotation and scan-policy evaluation, and kinds 0, 5, 6 and 7 run
 * once. Each recurring kind keeps going only by reposting this same instance on the target's
 * handler, so any path that returns before its postDelayed ends that loop.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.net.wifi.aware.PublishConfig;
import android.net.wifi.aware.PublishDiscoverySession;
import android.net.wifi.aware.WifiAwareManager;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); it also fixes which type target must be, since each branch
     * casts target without checking.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind, so a target of the wrong type for its kind fails with
     * ClassCastException only when run() executes.
     */
    public final Object target;

    /**
     * The caller must pair obj with the kind whose branch expects that type: ComposeViewHost for
     * 0, AwarePublisher for 1, AdvertiserService for 2, BleScanController for 3, MeshNode for 4,
     * SessionHost for 5, SessionWrapper for 6 and EventHost for 7.
     */
    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public TaskRunner(DialogLifecycleCallback dialogLifecycleCallback, ObserverHost observerHost) {
        this.kind = 8;
        this.target = observerHost;
    }

    /**
     * Performs one mesh-node tick. It publishes a fresh TransportState, then runs epoch,
     * radio-recovery, long-range, congestion and stats steps in that order, and reposts itself one
     * second later. Every later step reads tickCount after this tick has incremented it.
     */
    private final void tick() {
        MeshNode meshNode = (MeshNode) this.target;
        // Returning here skips the postDelayed at the end of the method, so a stopped node's tick
        // loop ends until something posts it again.
        if (!meshNode.started) {
            return;
        }
        // The snapshot is taken once, before the retry loop. Every compare-and-set attempt and the
        // later epoch, congestion and stats steps therefore all see the same counters.
        Snapshot snapshot = meshNode.scheduler.snapshot();
        MutableStateFlow mutableStateFlow = meshNode.flow;
        Object value;
        TransportState copy$default;
        // Optimistic update: each attempt reads the current value, builds a copy from it and
        // retries if another writer changed the flow in the meantime. The body only reads node
        // state, so repeating it on a lost race has no side effects.
        do {
            value = mutableStateFlow.getValue();
            TransportState transportState = (TransportState) value;
            BleScanController bleScanController = meshNode.scanner;
            // A missing scanner yields 0 for both scan rate and scan mode instead of failing.
            double d3 = bleScanController != null ? bleScanController.scanRate : 0.0d;
            BleScanController bleScanController2 = meshNode.scanner;
            int i = bleScanController2 != null ? bleScanController2.scanMode : 0;
            BleScanController bleScanController3 = meshNode.scanner;
            List bucketSeconds;
            if (bleScanController3 != null) {
                RollingSumWindow rollingSumWindow = bleScanController3.phaseTimer;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long[] jArr = rollingSumWindow.buckets;
                // The window's bucket array is copied so that adding the in-progress time below
                // does not change the live buckets.
                long[] copyOf = Arrays.copyOf(jArr, jArr.length);
                Checks.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                // While the window is running, the time since its last timestamp is added to the
                // current bucket, clamped at zero in case the clock value is older. For example, a
                // bucket of 4200 ms plus 1500 ms elapsed gives 5700 ms, which the loop below
                // truncates to 5 seconds.
                if (rollingSumWindow.initialized) {
                    int i2 = rollingSumWindow.index;
                    copyOf[i2] = copyOf[i2] + Math.max(0L, elapsedRealtime - rollingSumWindow.lastTimestamp);
                }
                ArrayList arrayList = new ArrayList(copyOf.length);
                for (long j : copyOf) {
                    arrayList.add(Long.valueOf(j / 1000));
                }
                bucketSeconds = arrayList;
            } else {
                bucketSeconds = EmptyList.INSTANCE;
            }
            BleScanController bleScanController4 = meshNode.scanner;
            ScanTier scanTier2 = bleScanController4 != null ? bleScanController4.pendingTier : null;
            AdvertiserService advertiserService = meshNode.advertiser;
            long j2 = advertiserService != null ? advertiserService.rotationsApplied : 0L;
            AdvertiserService advertiserService2 = meshNode.advertiser;
            long min;
            // The mean gap is totalGapMs divided by rotationCount. It is 0 when there is no
            // advertiser or no rotation yet, which also avoids dividing by zero. For example,
            // 12000 ms over 30 rotations gives 400.
            if (advertiserService2 == null || advertiserService2.rotationCount == 0) {
                min = 0;
            } else {
                min = advertiserService2.totalGapMs / advertiserService2.rotationCount;
            }
            AdvertiserService advertiserService3 = meshNode.advertiser;
            long j3 = advertiserService3 != null ? (long) advertiserService3.avgGapMs : 0L;
            AdvertiserService advertiserService4 = meshNode.advertiser;
            long min2;
            if (advertiserService4 != null) {
                // The rotation interval is floored at 400 ms, the same floor the rotation loop and
                // the scheduler update use.
                min2 = Math.max(400L, advertiserService4.rotationIntervalMs());
            } else {
                min2 = 0;
            }
            AdvertiserService advertiserService5 = meshNode.advertiser;
            boolean z = advertiserService5 != null ? advertiserService5.codedRunning : false;
            AdvertiserService advertiserService6 = meshNode.advertiser;
            boolean z2 = advertiserService6 != null ? advertiserService6.supportedLongRange : false;
            BleScanController bleScanController5 = meshNode.scanner;
            long j4 = bleScanController5 != null ? bleScanController5.volatileFlagE : 0L;
            BleScanController bleScanController6 = meshNode.scanner;
            // Dwell time is converted to whole seconds by integer division, so 2999 ms reports as
            // 2.
            long j5 = (bleScanController6 != null ? bleScanController6.reachDwellMs : 0L) / 1000;
            BleScanController bleScanController7 = meshNode.scanner;
            ScanPhase scanPhase2;
            // With no scanner or no phase set, the state reports FLOOR.
            ScanPhase scanPhase3 = (bleScanController7 == null || (scanPhase2 = bleScanController7.phase) == null) ? ScanPhase.FLOOR : scanPhase2;
            BleScanController bleScanController8 = meshNode.scanner;
            double floorPerS = bleScanController8 != null ? bleScanController8.floorPerSecond() : 0.0d;
            BleScanController bleScanController9 = meshNode.scanner;
            double reachPerS = bleScanController9 != null ? bleScanController9.reachPerSecond() : 0.0d;
            BleScanController bleScanController10 = meshNode.scanner;
            SplitMode splitMode2;
            // With no scanner or no floor rung yet, the state reports FLOOR_HEAVY.
            SplitMode splitMode3 = (bleScanController10 == null || (splitMode2 = bleScanController10.floorRung) == null) ? SplitMode.FLOOR_HEAVY : splitMode2;
            boolean z6 = meshNode.scheduler.isolated;
            int size = meshNode.scheduler.knownIds.size();
            // Null when knownIds is empty; size and first id are both read from the scheduler at
            // this moment.
            Integer num = (Integer) CollectionHelpers.firstOrNull((Iterable) meshNode.scheduler.knownIds);
            long j6 = snapshot.deafDirectDropped;
            MultiDelegate multiDelegate = meshNode.peers;
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            Collection values = ((HashMap) multiDelegate.delegate).values();
            Checks.checkNotNullExpressionValue(values, "<get-values>(...)");
            Iterable iterable = (Iterable) values;
            ArrayList arrayList2 = new ArrayList();
            for (Object next : iterable) {
                // Only peers heard within the last 90 seconds are kept. The stats log counts zones
                // with the same cutoff.
                if (elapsedRealtime2 - ((ZoneRecord) next).lastHeardMs <= 90000) {
                    arrayList2.add(next);
                }
            }
            Iterable iterable2 = (Iterable) CollectionHelpers.sortedWith(arrayList2, new IndexComparator(13));
            // The list is presized to the filtered collection's size, or 10 when that size is not
            // known.
            ArrayList arrayList3 = new ArrayList(CollectionUtil.sizeOrDefault(iterable2, 10));
            for (ZoneRecord zoneRecord : (Iterable<ZoneRecord>) iterable2) {
                int i3 = zoneRecord.zoneId;
                HashMap hashMap = zoneRecord.chunks;
                Checks.checkNotNullParameter(hashMap, "chunks");
                String str = null;
                // With no chunks, the zone's name stays null.
                if (!hashMap.isEmpty()) {
                    int i4 = 0;
                    // Counts the unbroken run of chunk keys starting at 0. If keys 0, 1 and 3 are
                    // present, only chunks 0 and 1 are used, and if key 0 is missing the name
                    // stays null.
                    while (hashMap.containsKey(Integer.valueOf(i4))) {
                        i4++;
                    }
                    if (i4 != 0) {
                        // The name arrives as consecutive 8-byte chunks keyed 0..n-1, zero-padded.
                        byte[] bArr = new byte[i4 * 8];
                        for (int i5 = 0; i5 < i4; i5++) {
                            // Each chunk is copied at offset index times 8, so chunk 2 lands at
                            // bytes 16 to 23.
                            ListFactory.copyInto((byte[]) MapUtil.getOrNull(hashMap, Integer.valueOf(i5)), bArr, i5 * 8);
                        }
                        int indexOf = -1;
                        // Finds the first zero byte, which ends the name. For example, "Relay"
                        // followed by three zero bytes in one chunk gives indexOf 5. With no zero
                        // byte, the whole buffer is used.
                        for (int i6 = 0; i6 < bArr.length; i6++) {
                            if (bArr[i6] == 0) {
                                indexOf = i6;
                                break;
                            }
                        }
                        if (indexOf < 0) {
                            indexOf = bArr.length;
                        }
                        byte[] copyOfRange = ListFactory.copyOfRange(bArr, 0, indexOf);
                        Charset charset = TextCharsets.DEFAULT;
                        String decoded = new String(copyOfRange, charset);
                        StringBuilder sb = new StringBuilder();
                        int length = decoded.length();
                        for (int i7 = 0; i7 < length; i7++) {
                            char charAt = decoded.charAt(i7);
                            // Blank out control, zero-width, bidi and BOM characters.
                            if (charAt < ' ' || charAt == '\u007f' || ('\u0080' <= charAt && charAt < '\u00a0')
                                    || ('\u200b' <= charAt && charAt < '\u2010')
                                    || ('\u202a' <= charAt && charAt < '\u202f')
                                    || ('\u2066' <= charAt && charAt < '\u206a') || charAt == '\ufeff') {
                                // Characters are replaced with a space instead of being dropped,
                                // so words on either side of a removed character stay apart until
                                // whitespace is collapsed below.
                                charAt = ' ';
                            }
                            sb.append(charAt);
                        }
                        // Trims the text, collapses each whitespace run to one space, then strips
                        // spaces (char 32) from the ends. For example, " a", two zero-width
                        // spaces, "b " becomes " a  b ", then "a  b", then "a b". A name made only
                        // of blanked characters ends up as an empty string, not null.
                        String trim = StringUtil.trim(sb.toString()).toString();
                        Pattern compile = Pattern.compile("\\s+");
                        Checks.checkNotNullExpressionValue(compile, "compile(...)");
                        Checks.checkNotNullParameter(trim, "input");
                        String replaceAll = compile.matcher(trim).replaceAll(" ");
                        Checks.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                        str = StringUtil.trimChar(32, replaceAll);
                    }
                }
                // The name may be null here, either when no chunks arrived or when chunk 0 is
                // missing.
                arrayList3.add(new RepeaterZone(i3, str, zoneRecord.latE7, zoneRecord.lonE7, zoneRecord.caps, zoneRecord.lastHeardMs, zoneRecord.bestRssi));
            }
            BleScanController bleScanController11 = meshNode.scanner;
            long j7 = bleScanController11 != null ? bleScanController11.lastStartMs : 0L;
            AdvertiserService advertiserService7 = meshNode.advertiser;
            boolean z7 = advertiserService7 != null ? advertiserService7.congested : false;
            AwarePublisher awarePublisher = meshNode.awarePublisher;
            String str2 = "";
            // The status text stays empty unless a publisher exists and is attached.
            if (awarePublisher != null && awarePublisher.attached) {
                WifiAwareManager wifiAwareManager = awarePublisher.wifiAware;
                if (wifiAwareManager == null) {
                    str2 = "no NAN hardware";
                } else if (!wifiAwareManager.isAvailable() && awarePublisher.startedAtMs == 0) {
                    str2 = "NAN unavailable";
                } else {
                    // Uptime in seconds since the publisher started, or 0 if it has not started.
                    long elapsedRealtime3 = awarePublisher.startedAtMs > 0 ? (SystemClock.elapsedRealtime() - awarePublisher.startedAtMs) / 1000 : 0L;
                    int i7 = awarePublisher.distanceMm;
                    // A negative distance means no range is known and adds nothing. For example,
                    // 2500 mm appends "  2.5 m", which the builder then places after the peer
                    // count.
                    if (i7 >= 0) {
                        str2 = "  " + (i7 / 1000.0d) + " m";
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("up ");
                    // Hours and minutes are split from the seconds total: 3725 s gives 3725/3600 =
                    // 1 hour and (3725 % 3600)/60 = 2 minutes, shown as "up 1h2m".
                    sb2.append(elapsedRealtime3 / 3600);
                    sb2.append("h");
                    sb2.append((elapsedRealtime3 % 3600) / 60);
                    sb2.append("m  disc ");
                    sb2.append(awarePublisher.discoveries);
                    sb2.append("  fresh ");
                    sb2.append(awarePublisher.freshCount);
                    sb2.append("/");
                    sb2.append(awarePublisher.staleCount);
                    sb2.append(" stale  peers ");
                    sb2.append(awarePublisher.peers.size());
                    sb2.append(str2);
                    sb2.append("  deaths ");
                    // The deaths figure is the sum of three separate counters for Wi-Fi Aware,
                    // publish and subscribe deaths.
                    sb2.append(awarePublisher.deathsNan + awarePublisher.publishDeathCount + awarePublisher.subscribeDeathCount);
                    str2 = sb2.toString();
                }
            }
            SightingTable sightingTable = meshNode.sightingTable;
            long elapsedRealtime4 = SystemClock.elapsedRealtime();
            Collection values2 = ((HashMap) sightingTable.entries).values();
            Checks.checkNotNullExpressionValue(values2, "<get-values>(...)");
            Iterable iterable3 = (Iterable) values2;
            int sightingCount;
            if (((Collection) iterable3).isEmpty()) {
                sightingCount = 0;
            } else {
                sightingCount = 0;
                for (Sighting sighting : (Iterable<Sighting>) iterable3) {
                    // Counts sightings heard within the last 960000 ms (16 minutes). The
                    // increment-then-compare form throws if the count ever wraps negative.
                    if (elapsedRealtime4 - sighting.heardMs <= 960000 && (sightingCount = sightingCount + 1) < 0) {
                        SizeUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            SightingTable sightingTable2 = meshNode.sightingTable;
            long j8 = sightingTable2.windowMs;
            long elapsedRealtime5 = SystemClock.elapsedRealtime();
            Collection values3 = ((HashMap) sightingTable2.entries).values();
            Checks.checkNotNullExpressionValue(values3, "<get-values>(...)");
            Iterable iterable4 = (Iterable) values3;
            // Builds a list of the recent sightings using the same 16-minute cutoff but a fresh
            // clock read, so it can differ from the count by an entry that ages out in between.
            ArrayList arrayList4 = new ArrayList();
            for (Object obj : iterable4) {
                if (elapsedRealtime5 - ((Sighting) obj).heardMs <= 960000) {
                    arrayList4.add(obj);
                }
            }
            copy$default = TransportState.copy$default(transportState, false, false, false, false, null, scanTier2, bucketSeconds, d3, i, j2, min, j3, min2, z, z2, j4, j5, scanPhase3, floorPerS, reachPerS, splitMode3, false, z6, z7, false, size, num, j6, arrayList3, j7, str2, sightingCount, j8, arrayList4, null, 16777247, 4);
        } while (!mutableStateFlow.compareAndSet(value, copy$default));
        MeshNode meshNode2 = (MeshNode) this.target;
        // The tick counter advances only after the new state is published. Backoff, long-range,
        // congestion and stats decisions all use this new value, and the roster is saved on every
        // tick.
        long j9 = meshNode2.tickCount + 1;
        meshNode2.tickCount = j9;
        meshNode2.saveRoster();
        long j10 = snapshot.epoch;
        // On a new epoch, the node records it and the tick of the change, then notifies the
        // listener. A listener exception is reported and caught here, because an uncaught throw
        // would skip the repost and end the tick loop.
        if (j10 != meshNode2.lastEpoch) {
            meshNode2.lastEpoch = j10;
            meshNode2.epochChangedTick = j9;
            try {
                Mapper disposeEffectFactory = meshNode2.epochListener;
                if (disposeEffectFactory != null) {
                    disposeEffectFactory.invoke(Long.valueOf(j10));
                }
            } catch (Throwable th) {
                ErrorReporter.report(th);
            }
        } else if (snapshot.ownBeaconQuiet && j9 - meshNode2.epochChangedTick >= 5) {
            meshNode2.epochChangedTick = j9;
            meshNode2.logger.log("seq_reserve_retry", new Pair("epoch", Long.valueOf(j10)));
            MeshNode meshNode3 = (MeshNode) this.target;
            try {
                Mapper disposeEffectFactory2 = meshNode3.epochListener;
                if (disposeEffectFactory2 != null) {
                    disposeEffectFactory2.invoke(Long.valueOf(snapshot.epoch));
                }
            } catch (Throwable th2) {
                ErrorReporter.report(th2);
            }
        }
        BluetoothAdapter bluetoothAdapter = ((MeshNode) this.target).bluetoothAdapter;
        // Radio recovery runs only while the Bluetooth adapter exists and is enabled; otherwise
        // the backoff state is left as it is.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            MeshNode meshNode4 = (MeshNode) this.target;
            AdvertiserService advertiserService8 = meshNode4.advertiser;
            BleScanController bleScanController12 = meshNode4.scanner;
            // Advertising counts as down when the node wants to advertise and the advertiser has
            // neither a legacy set nor a coded set.
            boolean z9 = meshNode4.wantsAdvertising && advertiserService8 != null && advertiserService8.legacySet == null && advertiserService8.codedSet == null;
            boolean z10 = bleScanController12 != null && !bleScanController12.scanning;
            if (z9 || z10) {
                MeshNode meshNode5 = (MeshNode) this.target;
                Backoff backoff = meshNode5.backoff;
                long j11 = meshNode5.tickCount;
                int i8 = bleScanController12 != null ? bleScanController12.scanFailCode : 0;
                // Number of ticks since the last recovery attempt, which is compared against the
                // current backoff delay.
                long j12 = j11 - backoff.lastAttemptTick;
                // Exponential backoff capped at 120 ticks; scan failure 6 waits at least 35 ticks.
                if ((i8 != 6 || j12 >= 35) && j12 >= backoff.delayTicks) {
                    backoff.lastAttemptTick = j11;
                    // Each attempt doubles the delay up to 120 ticks. Starting from the reset
                    // value of 5, retries come after 5, 10, 20, 40, 80, 120, 120 and so on ticks.
                    long j13 = backoff.delayTicks * 2;
                    if (j13 > 120) {
                        j13 = 120;
                    }
                    backoff.delayTicks = j13;
                    ((MeshNode) this.target).logger.log("radio_retry", new Pair("advDown", Boolean.valueOf(z9)), new Pair("scanDown", Boolean.valueOf(z10)), new Pair("backoffTicks", Long.valueOf(((MeshNode) this.target).backoff.delayTicks)), new Pair("scanFail", Integer.valueOf(bleScanController12 != null ? bleScanController12.scanFailCode : 0)));
                    // The scanner is restarted before advertising, and each is restarted only if
                    // it was the one found down.
                    if (z10 && bleScanController12 != null) {
                        bleScanController12.start();
                    }
                    if (z9 && advertiserService8 != null) {
                        advertiserService8.restartAdvertising();
                    }
                }
            } else {
                Backoff backoff2 = ((MeshNode) this.target).backoff;
                // When both radios are up, the delay goes back to 5 but lastAttemptTick is kept. A
                // later failure long after the last attempt is therefore retried on its first
                // tick.
                backoff2.delayTicks = 5;
            }
        }
        if (((MeshNode) this.target).scheduler.isolated) {
            MeshNode meshNode6 = (MeshNode) this.target;
            // lastBusyTick follows the current tick while the scheduler reports isolation, and it
            // drives the long-range timeout below.
            meshNode6.lastBusyTick = meshNode6.tickCount;
        }
        MeshNode meshNode7 = (MeshNode) this.target;
        AdvertiserService advertiserService9 = meshNode7.advertiser;
        if (advertiserService9 != null) {
            // Long range is wanted while isolated and for 60 ticks after isolation was last seen.
            // This keeps coded advertising from switching off as soon as a single neighbor
            // appears.
            boolean z11 = meshNode7.scheduler.isolated || meshNode7.tickCount - meshNode7.lastBusyTick < 60;
            if (z11 != advertiserService9.longRangeOn && z11 != advertiserService9.longRangeOn) {
                // The wanted state is recorded and logged even when coded advertising is disabled,
                // so re-enabling it does not depend on another change being seen here.
                advertiserService9.longRangeOn = z11;
                advertiserService9.logger.log("adv_long_range", new Pair("wanted", Boolean.valueOf(z11)), new Pair("supported", Boolean.valueOf(advertiserService9.supportedLongRange)));
                if (advertiserService9.codedEnabled) {
                    if (z11) {
                        advertiserService9.startCodedSet();
                    } else if (advertiserService9.codedSet != null) {
                        // The coded-set fields are cleared before the platform stop call. A stop
                        // that throws is only logged, and the advertiser still treats the coded
                        // set as gone.
                        advertiserService9.codedSet = null;
                        advertiserService9.codedRunning = false;
                        try {
                            BluetoothLeAdvertiser bluetoothLeAdvertiser = advertiserService9.adapter.getBluetoothLeAdvertiser();
                            if (bluetoothLeAdvertiser != null) {
                                bluetoothLeAdvertiser.stopAdvertisingSet(advertiserService9.setCallback);
                            }
                        } catch (Exception e) {
                            advertiserService9.logger.log("adv_coded_stop_exception", new Pair("msg", e.getMessage()));
                        }
                    }
                }
            }
        }
        MeshNode meshNode8 = (MeshNode) this.target;
        AdvertiserService advertiserService10 = meshNode8.advertiser;
        if (advertiserService10 != null) {
            int i9 = snapshot.neighborCount;
            // Congestion uses hysteresis: it turns on at 12 or more neighbors and turns off below
            // 9. For example, 10 neighbors keeps whichever state is current.
            boolean z12 = advertiserService10.congested ? i9 >= 9 : i9 >= 12;
            // A flip also needs at least 30 ticks since the last recorded flip, and
            // lastCongestionCheckTick moves only when a flip is applied.
            if ((z12 != advertiserService10.congested) && meshNode8.tickCount - meshNode8.lastCongestionCheckTick >= 30) {
                if (z12 != advertiserService10.congested) {
                    advertiserService10.congested = z12;
                    advertiserService10.logger.log("adv_congestion", new Pair("congested", Boolean.valueOf(z12)));
                    AdvertisingSet advertisingSet = advertiserService10.legacySet;
                    if (advertisingSet != null) {
                        try {
                            // Each live set gets parameters rebuilt for the new congestion state,
                            // false for the legacy set and true for the coded set. A failure on
                            // one is reported and does not stop the other from being updated.
                            advertisingSet.setAdvertisingParameters(advertiserService10.buildParameters(false));
                        } catch (Throwable th3) {
                            ErrorReporter.report(th3);
                        }
                    }
                    AdvertisingSet advertisingSet2 = advertiserService10.codedSet;
                    if (advertisingSet2 != null) {
                        try {
                            advertisingSet2.setAdvertisingParameters(advertiserService10.buildParameters(true));
                        } catch (Throwable th4) {
                            ErrorReporter.report(th4);
                        }
                    }
                }
                meshNode8.lastCongestionCheckTick = meshNode8.tickCount;
            }
            SlotScheduler slotScheduler = meshNode8.scheduler;
            long max = Math.max(400L, advertiserService10.rotationIntervalMs());
            // The scheduler's interval is written under the scheduler's own lock, using the same
            // 400 ms floor as the tick state and the rotation loop.
            synchronized (slotScheduler) {
                if (max > 0) {
                    slotScheduler.advertisingIntervalMs = max;
                }
            }
        }
        MeshNode meshNode9 = (MeshNode) this.target;
        // Stats are logged on every tick that is a multiple of 60, roughly once a minute at one
        // tick per second, and the logger is then flushed.
        if (meshNode9.tickCount % 60 == 0) {
            AnalyticsLogger analyticsLogger = meshNode9.logger;
            Pair[] pairArr = new Pair[16];
            pairArr[0] = new Pair("rx", snapshot.rx);
            pairArr[1] = new Pair("dedup", snapshot.dedupHits);
            pairArr[2] = new Pair("macFail", snapshot.macFail);
            pairArr[3] = new Pair("foreign", snapshot.foreignRx);
            pairArr[4] = new Pair("relayDepth", snapshot.relayDepth);
            pairArr[5] = new Pair("txOwn", snapshot.txOwn);
            pairArr[6] = new Pair("txRelayOwn", snapshot.txRelayOwnGroup);
            pairArr[7] = new Pair("txRelayForeign", snapshot.txRelayForeign);
            pairArr[8] = new Pair("neighbors", snapshot.neighborCount);
            // Per-hop echo counts are joined into one comma-separated string.
            pairArr[9] = new Pair("byHop", CollectionHelpers.joinToString$default(snapshot.ownEchoByHop, ",", null, null, null, 62));
            pairArr[10] = new Pair("deafDropped", snapshot.deafDirectDropped);
            pairArr[11] = new Pair("slotColl", snapshot.slotCollisions);
            BleScanController bleScanController13 = ((MeshNode) this.target).scanner;
            pairArr[12] = new Pair("keyless", bleScanController13 != null ? bleScanController13.lastStartMs : 0L);
            MultiDelegate multiDelegate2 = ((MeshNode) this.target).peers;
            long elapsedRealtime6 = SystemClock.elapsedRealtime();
            Collection values4 = ((HashMap) multiDelegate2.delegate).values();
            Checks.checkNotNullExpressionValue(values4, "<get-values>(...)");
            Iterable iterable5 = (Iterable) values4;
            int zoneCount;
            if (((Collection) iterable5).isEmpty()) {
                zoneCount = 0;
            } else {
                zoneCount = 0;
                for (ZoneRecord zoneRecord2 : (Iterable<ZoneRecord>) iterable5) {
                    // Counts zones with the same 90-second freshness cutoff as the zone list in
                    // the published state, and throws if the count wraps negative.
                    if (elapsedRealtime6 - zoneRecord2.lastHeardMs <= 90000 && (zoneCount = zoneCount + 1) < 0) {
                        SizeUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            pairArr[13] = new Pair("zones", zoneCount);
            BleScanController bleScanController14 = ((MeshNode) this.target).scanner;
            String tierName;
            ScanTier scanTier;
            // With no scanner or no tier, the tier is logged as "-"; the phase below follows the
            // same rule.
            if (bleScanController14 == null || (scanTier = bleScanController14.tier) == null || (tierName = scanTier.name()) == null) {
                tierName = "-";
            }
            pairArr[14] = new Pair("tier", tierName);
            BleScanController bleScanController15 = ((MeshNode) this.target).scanner;
            String phaseName;
            ScanPhase scanPhase;
            if (bleScanController15 == null || (scanPhase = bleScanController15.phase) == null || (phaseName = scanPhase.name()) == null) {
                phaseName = "-";
            }
            pairArr[15] = new Pair("phase", phaseName);
            analyticsLogger.log("stats", pairArr);
            ((MeshNode) this.target).logger.flush();
        }
        ((MeshNode) this.target).handler.postDelayed(this, 1000);
    }

    /**
     * Dispatches on kind. Branches 1, 2 and 3 reschedule this same instance on their target's
     * handler, and kind 4 reposts from tick(). Kind 1 stops when the publisher is detached and
     * kind 4 stops when the node is not started.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ComposeViewHost composeViewHost = (ComposeViewHost) obj;
                // Any other queued copy of this runnable is removed, so the pending hover is
                // replayed at most once per post.
                composeViewHost.removeCallbacks(this);
                MotionEvent motionEvent = composeViewHost.pendingHover;
                if (motionEvent != null) {
                    // Tool type 3 is a mouse, which also ends hovering on ACTION_HOVER_EXIT.
                    boolean z2 = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // A mouse stops the replay on ACTION_HOVER_EXIT (10) or ACTION_UP (1); other
                    // tools stop only on ACTION_UP.
                    if (z2 ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // ACTION_HOVER_MOVE (7) or ACTION_HOVER_ENTER (9) is replayed as a hover
                        // move (7), and any other action as ACTION_MOVE (2).
                        int i2 = (actionMasked == 7 || actionMasked == 9) ? 7 : 2;
                        ComposeViewHost composeViewHost2 = (ComposeViewHost) this.target;
                        composeViewHost2.dispatchHover(motionEvent, i2, composeViewHost2.hoverFlags, false);
                    }
                }
                return;
            }
            case 1: {
                AwarePublisher awarePublisher = (AwarePublisher) obj;
                if (awarePublisher.attached) {
                    // Runs every 60 seconds while attached. It counts the pass, refreshes the
                    // published service info with the current status as an unsolicited publish
                    // (type 0), and logs stats.
                    awarePublisher.publishCount++;
                    PublishDiscoverySession publishDiscoverySession = awarePublisher.publishSession;
                    if (publishDiscoverySession != null) {
                        publishDiscoverySession.updatePublish(PublishConfigDefaults.apply(new PublishConfig.Builder().setServiceName("org.fentatro.taware").setServiceSpecificInfo(awarePublisher.encodeStatus()).setPublishType(0)).build());
                    }
                    awarePublisher.logStats("aware_stats");
                    // A missing session while Wi-Fi Aware is available is counted as a death.
                    // These are the deathsNan counted in the tick's status line.
                    if (awarePublisher.session == null) {
                        WifiAwareManager wifiAwareManager = awarePublisher.wifiAware;
                        if (wifiAwareManager != null && wifiAwareManager.isAvailable()) {
                            awarePublisher.deathsNan++;
                        }
                    }
                    // Reposts only while attached, so detaching ends this loop after the current
                    // pass.
                    awarePublisher.handler.postDelayed(this, 60000L);
                }
                return;
            }
            case 2: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                AdvertiserService advertiserService = (AdvertiserService) this.target;
                // The gap since the previous rotation is measured only after the first one. The
                // first gap seeds avgGapMs, and later gaps blend in at 5%: an average of 400 and a
                // gap of 600 give 0.95 × 400 + 0.05 × 600 = 410.
                if (advertiserService.lastRotateMs != 0) {
                    long j2 = elapsedRealtime - advertiserService.lastRotateMs;
                    advertiserService.totalGapMs += j2;
                    advertiserService.rotationCount++;
                    advertiserService.avgGapMs = advertiserService.avgGapMs == 0.0d ? j2 : (0.95d * advertiserService.avgGapMs) + (0.05d * j2);
                    // A gap is logged when it exceeds three times the interval plus 100 ms. With a
                    // 400 ms interval that is 3 × 500, so gaps over 1500 ms are logged.
                    long max = Math.max(400L, advertiserService.rotationIntervalMs()) + 100;
                    if (j2 > 3 * max) {
                        advertiserService.logger.log("adv_rotation_gap", new Pair("ms", Long.valueOf(j2)), new Pair("expectedMs", Long.valueOf(max)));
                    }
                }
                ((AdvertiserService) this.target).lastRotateMs = elapsedRealtime;
                // lastRotateMs is set before the scheduler is asked for a packet, so an empty or
                // repeated packet still counts as a rotation for gap tracking.
                byte[] nextPacket = ((AdvertiserService) this.target).scheduler.nextAdvertisement();
                if (nextPacket.length == 0) {
                    // With nothing to send, the next attempt is 400 ms plus a random offset of
                    // -100 to 100 ms (nextInt(201) gives 0 to 200). The floor of 100 ms bounds the
                    // delay.
                    long nextInt = (((AdvertiserService) this.target).random.nextInt(201) - 100) + 400;
                    ((AdvertiserService) this.target).handler.postDelayed(this, nextInt < 100 ? 100L : nextInt);
                    return;
                } else if (Arrays.equals(nextPacket, ((AdvertiserService) this.target).lastPayload)) {
                    long max2 = Math.max(400L, ((AdvertiserService) this.target).rotationIntervalMs());
                    long nextInt2 = (((AdvertiserService) this.target).random.nextInt(201) - 100) + max2;
                    ((AdvertiserService) this.target).handler.postDelayed(this, nextInt2 < 100 ? 100L : nextInt2);
                    return;
                } else {
                    AdvertiseData buildAdvertiseData = AdvertiserService.buildAdvertiseData(nextPacket);
                    boolean z4 = false;
                    // The same data is pushed to the legacy set and the coded set separately. A
                    // failure on one lane is logged with its lane name and does not stop the
                    // other.
                    try {
                        AdvertisingSet advertisingSet2 = ((AdvertiserService) this.target).legacySet;
                        if (advertisingSet2 != null) {
                            advertisingSet2.setAdvertisingData(buildAdvertiseData);
                            z4 = true;
                        }
                    } catch (Exception e) {
                        ((AdvertiserService) this.target).logger.log("adv_rotate_error", new Pair("lane", "legacy"), new Pair("msg", e.getMessage()));
                    }
                    boolean z;
                    try {
                        AdvertisingSet advertisingSet = ((AdvertiserService) this.target).codedSet;
                        if (advertisingSet != null) {
                            advertisingSet.setAdvertisingData(buildAdvertiseData);
                            z = true;
                        } else {
                            z = z4;
                        }
                    } catch (Exception e2) {
                        ((AdvertiserService) this.target).logger.log("adv_rotate_error", new Pair("lane", "coded"), new Pair("msg", e2.getMessage()));
                        // Success means either lane accepted the data. For example, legacy
                        // succeeds and coded throws: z stays true from the legacy lane.
                        z = z4;
                    }
                    // lastPayload changes only on success, so a packet that no lane accepted
                    // differs from lastPayload and is pushed again next time.
                    if (z) {
                        ((AdvertiserService) this.target).lastPayload = nextPacket;
                    }
                    AdvertiserService advertiserService2 = (AdvertiserService) this.target;
                    if (z) {
                        // rotationsApplied counts only successful pushes, and the tick publishes
                        // it in the transport state.
                        advertiserService2.rotationsApplied++;
                    }
                    long max3 = Math.max(400L, ((AdvertiserService) this.target).rotationIntervalMs());
                    long nextInt3 = (((AdvertiserService) this.target).random.nextInt(201) - 100) + max3;
                    ((AdvertiserService) this.target).handler.postDelayed(this, nextInt3 < 100 ? 100L : nextInt3);
                    return;
                }
            }
            case 3: {
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                BleScanController bleScanController2 = (BleScanController) this.target;
                // Runs every 10 seconds. accrueTime brings the scan's time totals up to now before
                // the per-interval figures are computed.
                bleScanController2.accrueTime(elapsedRealtime2);
                BleScanController bleScanController3 = (BleScanController) this.target;
                long j;
                // On the first pass there is no previous report, so a 10000 ms interval is
                // assumed.
                if (bleScanController3.lastReportMs == 0) {
                    j = 10000;
                } else {
                    j = elapsedRealtime2 - bleScanController3.lastReportMs;
                }
                bleScanController3.lastReportMs = elapsedRealtime2;
                long j3 = bleScanController3.tierStartMs;
                // scanRate is tierStartMs per second over the interval. For example, 50 over 10000
                // ms gives 5.0. The counter is then zeroed so the next pass measures only its own
                // interval.
                bleScanController3.scanRate = j <= 0 ? 0.0d : (j3 * 1000.0d) / j;
                bleScanController3.tierStartMs = 0;
                // scanMode becomes the number of entries collected in seenCallbacks since the last
                // pass, and the collection is cleared for the next interval.
                bleScanController3.scanMode = bleScanController3.seenCallbacks.size();
                ((BleScanController) this.target).seenCallbacks.clear();
                BleScanController bleScanController4 = (BleScanController) this.target;
                // Incremented once per pass and used further down as a pass counter for the
                // every-sixth-pass log.
                bleScanController4.startedAtMs++;
                boolean z5 = bleScanController4.engine.isolated;
                BleScanController bleScanController5 = (BleScanController) this.target;
                SplitPolicy phasePolicy = bleScanController5.phasePolicy;
                // The sample holds cumulative floor and reach counters, and later passes compare
                // against it to get per-pass deltas.
                SplitSample splitSample = new SplitSample(bleScanController5.floorCount, bleScanController5.floorDwellMs, bleScanController5.reachCount, bleScanController5.reachDwellTotalMs);
                boolean canUseCoded = bleScanController5.canUseCoded();
                SplitMode splitMode = phasePolicy.mode;
                SplitMode published;
                // When coded scanning cannot be used, every decayed total is zeroed, warm is
                // cleared and the mode is decided from the policy's current mode field.
                if (canUseCoded) {
                    SplitSample splitSample2 = phasePolicy.lastSample;
                    // If any cumulative counter went down since the last sample, the counters are
                    // treated as restarted: resets is counted, current falls back to the mode
                    // field and the window is cleared.
                    boolean z6 = splitSample2 != null && (splitSample.floorRx < splitSample2.floorRx || splitSample.floorMs < splitSample2.floorMs || splitSample.reachRx < splitSample2.reachRx || splitSample.reachMs < splitSample2.reachMs);
                    phasePolicy.lastSample = splitSample;
                    if (z6) {
                        phasePolicy.resets++;
                        phasePolicy.current = splitMode;
                        phasePolicy.clearWindow();
                    }
                    if (splitSample2 != null && !z6) {
                        // Each decayed total is the new delta plus decay times the old total. For
                        // example, with decay 0.9, an old total of 10 and a delta of 5, the total
                        // becomes 14. After a reset, or on the first sample, all totals restart at
                        // zero.
                        double d = phasePolicy.decay;
                        phasePolicy.floorRxDecayed = (splitSample.floorRx - splitSample2.floorRx) + (phasePolicy.floorRxDecayed * d);
                        phasePolicy.reachRxDecayed = (splitSample.floorMs - splitSample2.floorMs) + (phasePolicy.reachRxDecayed * d);
                        phasePolicy.floorMsDecayed = (splitSample.reachRx - splitSample2.reachRx) + (phasePolicy.floorMsDecayed * d);
                        phasePolicy.reachMsDecayed = (splitSample.reachMs - splitSample2.reachMs) + (d * phasePolicy.reachMsDecayed);
                    } else {
                        phasePolicy.floorRxDecayed = 0.0d;
                        phasePolicy.reachRxDecayed = 0.0d;
                        phasePolicy.floorMsDecayed = 0.0d;
                        phasePolicy.reachMsDecayed = 0.0d;
                    }
                    // The policy is warm only when all four decayed totals reach their minimums.
                    // While cold, the window is cleared, the ratio is 0 and the current mode is
                    // kept.
                    boolean z7 = phasePolicy.reachRxDecayed >= phasePolicy.minFloorRx && phasePolicy.reachMsDecayed >= phasePolicy.minFloorRx && phasePolicy.floorRxDecayed >= phasePolicy.minReachRx && phasePolicy.floorMsDecayed >= phasePolicy.minReachRx;
                    phasePolicy.warm = z7;
                    if (!z7) {
                        phasePolicy.clearWindow();
                        phasePolicy.ratio = 0.0d;
                        published = phasePolicy.decide(phasePolicy.current, z5);
                    } else {
                        double d2 = phasePolicy.floorRxDecayed;
                        double d3 = phasePolicy.reachRxDecayed;
                        // d4 is floorRxDecayed × 1000 / reachRxDecayed. It is 0 when the
                        // denominator is not positive, and a zero here is also treated as cold.
                        double d4 = d3 <= 0.0d ? 0.0d : (d2 * 1000) / d3;
                        if (d4 <= 0.0d) {
                            phasePolicy.clearWindow();
                            phasePolicy.ratio = 0.0d;
                            published = phasePolicy.decide(phasePolicy.current, z5);
                        } else {
                            double d5 = phasePolicy.floorMsDecayed;
                            double d6 = phasePolicy.reachMsDecayed;
                            // The ratio is (floorMsDecayed × 1000 / reachMsDecayed) divided by d4.
                            // For example, with rx totals 20 and 10 (d4 = 2000) and ms totals 30
                            // and 10 (3000), the ratio is 1.5.
                            phasePolicy.ratio = (d6 <= 0.0d ? 0.0d : (d5 * 1000) / d6) / d4;
                            // A single pass moves at most one step: ordinal 0 can only go to
                            // BALANCED, ordinal 2 can only go back to BALANCED, and BALANCED can
                            // go either way. Separate thresholds for entering and returning give
                            // hysteresis.
                            int ordinal = phasePolicy.current.ordinal();
                            SplitMode next;
                            if (ordinal == 0) {
                                next = phasePolicy.ratio >= phasePolicy.floorReturnRatio ? SplitMode.BALANCED : SplitMode.FLOOR_HEAVY;
                            } else if (ordinal == 1) {
                                double d7 = phasePolicy.ratio;
                                if (d7 >= phasePolicy.reachHeavyRatio) {
                                    next = SplitMode.REACH_HEAVY;
                                } else {
                                    next = d7 <= phasePolicy.floorHeavyRatio ? SplitMode.FLOOR_HEAVY : SplitMode.BALANCED;
                                }
                            } else if (ordinal == 2) {
                                next = phasePolicy.ratio <= phasePolicy.reachReturnRatio ? SplitMode.BALANCED : SplitMode.REACH_HEAVY;
                            } else {
                                throw new InvalidStateException();
                            }
                            if (next == phasePolicy.current) {
                                phasePolicy.clearWindow();
                            } else {
                                // A target mode must be proposed on consecutive passes to build a
                                // streak; a different target restarts the streak at 1.
                                if (next == phasePolicy.candidate) {
                                    phasePolicy.candidateStreak++;
                                } else {
                                    phasePolicy.candidate = next;
                                    phasePolicy.candidateStreak = 1;
                                }
                                Long l = phasePolicy.lastChangeMs;
                                // A change needs both the required streak and the cooldown since
                                // the last change; the very first change needs only the streak.
                                // For example, with a streak of 3 the earliest switch comes on the
                                // third 10-second pass.
                                boolean z8 = l == null || elapsedRealtime2 - l.longValue() >= phasePolicy.changeCooldownMs;
                                if (phasePolicy.candidateStreak >= phasePolicy.requiredStreak && z8) {
                                    phasePolicy.current = next;
                                    phasePolicy.lastChangeMs = Long.valueOf(elapsedRealtime2);
                                    phasePolicy.changes++;
                                    phasePolicy.clearWindow();
                                }
                            }
                            published = phasePolicy.decide(phasePolicy.current, z5);
                        }
                    }
                } else {
                    phasePolicy.lastSample = splitSample;
                    phasePolicy.clearWindow();
                    phasePolicy.floorRxDecayed = 0.0d;
                    phasePolicy.reachRxDecayed = 0.0d;
                    phasePolicy.floorMsDecayed = 0.0d;
                    phasePolicy.reachMsDecayed = 0.0d;
                    phasePolicy.warm = false;
                    phasePolicy.ratio = 0.0d;
                    published = phasePolicy.decide(splitMode, z5);
                }
                // The decided mode becomes floorRung, which the tick publishes as the split mode.
                bleScanController5.floorRung = published;
                BleScanController bleScanController6 = (BleScanController) this.target;
                // When the policy's current mode differs from reachRung, the change is logged as
                // shadow data with applied false. reachRung is then updated, so each change is
                // logged once.
                if (bleScanController6.phasePolicy.current != bleScanController6.reachRung) {
                    bleScanController6.log.log("scan_split_shadow", new Pair("from", bleScanController6.reachRung.name()), new Pair("to", ((BleScanController) this.target).phasePolicy.current.name()), new Pair("applied", false), new Pair("published", ((BleScanController) this.target).floorRung.name()), new Pair("ratio", BleScanController.round3(((BleScanController) this.target).phasePolicy.ratio)), new Pair("warm", Boolean.valueOf(((BleScanController) this.target).phasePolicy.warm)), new Pair("floorPerS", BleScanController.round3(((BleScanController) this.target).floorPerSecond())), new Pair("reachPerS", BleScanController.round3(((BleScanController) this.target).reachPerSecond())), new Pair("floorRx", Long.valueOf(((BleScanController) this.target).floorCount)), new Pair("floorMs", Long.valueOf(((BleScanController) this.target).floorDwellMs)), new Pair("reachRx", Long.valueOf(((BleScanController) this.target).reachCount)), new Pair("reachMs", Long.valueOf(((BleScanController) this.target).reachDwellTotalMs)), new Pair("isolated", Boolean.valueOf(z5)), new Pair("tier", ((BleScanController) this.target).tier.name()), new Pair("resets", Long.valueOf(((BleScanController) this.target).phasePolicy.resets)), new Pair("changes", Long.valueOf(((BleScanController) this.target).phasePolicy.changes)));
                    ((BleScanController) this.target).reachRung = ((BleScanController) this.target).phasePolicy.current;
                }
                ScanTier scanTier = ((BleScanController) this.target).pendingTier;
                // A pending tier takes priority; otherwise a tier is chosen from the scan mode,
                // the current tier and the boost, enabled and low-power flags.
                if (scanTier == null) {
                    int i3 = ((BleScanController) this.target).scanMode;
                    ScanTier scanTier2 = ((BleScanController) this.target).tier;
                    boolean z9 = ((BleScanController) this.target).tierBoost;
                    boolean z10 = ((BleScanController) this.target).enabled;
                    boolean z11 = ((BleScanController) this.target).lowPower;
                    scanTier = ScanTier.choose(i3, scanTier2, z9, z10, z11);
                }
                BleScanController bleScanController7 = (BleScanController) this.target;
                ModifierHolder modifierHolder2 = bleScanController7.window;
                ScanPhase scanPhase = bleScanController7.phase;
                BleScanController bleScanController8 = (BleScanController) this.target;
                // The next phase depends on how long the current phase has lasted, on isolation
                // and on whether coded scanning can be used; the scan is then reconfigured with
                // the chosen tier and phase.
                ScanPhase nextPhase = ScanPhase.next(scanPhase, elapsedRealtime2 - bleScanController8.phaseChangedMs, z5, bleScanController8.canUseCoded(), null);
                ((BleScanController) this.target).reconfigure(elapsedRealtime2, scanTier, nextPhase);
                // The detailed yield log is written on every sixth pass, about once a minute at
                // the 10-second cadence.
                if (((BleScanController) this.target).startedAtMs % 6 == 0) {
                    ((BleScanController) this.target).log.log("scan_yield", new Pair("tier", ((BleScanController) this.target).tier.name()), new Pair("phase", ((BleScanController) this.target).phase.name()), new Pair("isolated", Boolean.valueOf(z5)), new Pair("floorRx", Long.valueOf(((BleScanController) this.target).floorCount)), new Pair("floorMs", Long.valueOf(((BleScanController) this.target).floorDwellMs)), new Pair("floorPerS", BleScanController.round3(((BleScanController) this.target).floorPerSecond())), new Pair("reachRx", Long.valueOf(((BleScanController) this.target).reachCount)), new Pair("reachMs", Long.valueOf(((BleScanController) this.target).reachDwellTotalMs)), new Pair("reachPerS", BleScanController.round3(((BleScanController) this.target).reachPerSecond())), new Pair("codedRx", Long.valueOf(((BleScanController) this.target).volatileFlagE)), new Pair("codedMs", Long.valueOf(((BleScanController) this.target).reachDwellMs)), new Pair("codedCapable", Boolean.valueOf(((BleScanController) this.target).codedCapable)), new Pair("codedRejected", Boolean.valueOf(((BleScanController) this.target).codedRejected)), new Pair("shadowSplit", ((BleScanController) this.target).floorRung.name()), new Pair("shadowApplied", false), new Pair("shadowRatio", BleScanController.round3(((BleScanController) this.target).phasePolicy.ratio)), new Pair("shadowWarm", Boolean.valueOf(((BleScanController) this.target).phasePolicy.warm)), new Pair("shadowChanges", Long.valueOf(((BleScanController) this.target).phasePolicy.changes)), new Pair("shadowResets", Long.valueOf(((BleScanController) this.target).phasePolicy.resets)));
                }
                BleScanController bleScanController9 = (BleScanController) this.target;
                Handler handler = bleScanController9.handler;
                // Reposts only on this path; there is no early return in this branch that skips
                // the next pass.
                handler.postDelayed(this, 10000);
                return;
            }
            case 4:
                tick();
                return;
            case 5:
                ((SessionHost) obj).disconnect();
                return;
            case 6: {
                // Logs a warning that the session host is disconnecting after sign-out; the
                // message starts with the log object's class name.
                SessionLog sessionLog = ((SessionHost) ((SessionWrapper) obj).host).log;
                sessionLog.warn(sessionLog.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 7:
                ((EventHost) obj).events.publish(new HostEvent(4));
                return;
            default:
                throw null;
        }
    }
}
