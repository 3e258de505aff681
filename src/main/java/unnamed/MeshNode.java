package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * One phone's node of the group mesh. Everything runs on the node's own handler thread: the BLE
 * scanner (BleScanController; its frames come back through onFrame), the advertiser rotating the
 * scheduler's frames (AdvertiserService), the optional Wi-Fi Aware soak (AwarePublisher) and the
 * once-a-second tick (TaskRunner kind 4) that publishes the TransportState in flow, reacts to
 * epoch changes and recovers the radios. The SlotScheduler holds the mesh state: own beacon,
 * members, relays, counters; its peersFlow, statsFlow and pairingFlow are what the screens show.
 * A repeater node has no slot and only relays.
 */
public final class MeshNode extends MfHelper implements Listener, TransportService {

    /**
     * The counter reservations made for this node: for each epoch the highest counter the store
     * has been told may be in use. The node asks for a new reservation before its counter reaches
     * the reserved one, so a restart (which resumes past the stored value) never reuses a counter.
     */
    public static final class SeqLedger {
        /**
         * Keyed by epoch. Only the epoch last put and its neighbours survive.
         */
        private final HashMap<Long, Integer> reserved = new HashMap<>();

        /**
         * Within an epoch the reservation only grows; a lower seq never replaces a higher one.
         */
        public synchronized void put(int seq, long epoch) {
            Integer known = reserved.get(epoch);
            if (known == null || seq > known) {
                reserved.put(epoch, seq);
            }
            // Prunes around the epoch just put, so at most three epochs remain. For example, a put
            // for epoch 10 drops epochs 8 and 12.
            reserved.keySet().removeIf(e -> Math.abs(e - epoch) > 1L);
        }

        /** The reserved counter for the epoch, or -1 when none was made. */
        public synchronized int reservedFor(long epoch) {
            Integer known = reserved.get(epoch);
            // -1 makes the caller treat the epoch as unreserved.
            return known == null ? -1 : known;
        }
    }

    public final Context context;
    public final boolean repeater;
    public final HandlerThread thread;
    public final Handler handler;
    public final SessionLog sessionLog;
    public final AnalyticsLogger logger;
    public final BluetoothAdapter bluetoothAdapter;
    public final SlotScheduler scheduler;
    public final BleScanController scanner;
    public final AdvertiserService advertiser;
    public AwarePublisher awarePublisher;
    /** Repeater zones heard (zone id to ZoneRecord), a HashMap in delegate. */
    public final MultiDelegate peers = new MultiDelegate(21, (byte) 0);
    public final SightingTable sightingTable = new SightingTable();
    public final SeqLedger seqLedger = new SeqLedger();
    public final Backoff backoff = new Backoff();
    public final TaskRunner tickTask = new TaskRunner(this, 4);

    /**
     * Volatile because toString may read it off the node's thread.
     */
    public volatile boolean started;
    public boolean wantsAdvertising;
    public long tickCount;
    /**
     * MIN_VALUE means no epoch has been seen yet.
     */
    public long lastEpoch = Long.MIN_VALUE;
    public long epochChangedTick;
    /**
     * Starts as if 1000 ticks ago, not at tick 0.
     */
    public long lastBusyTick = -1000L;
    public long lastCongestionCheckTick = -1000L;

    /** Called with the new epoch (a Long) when it changes, and again while the counter is stuck. */
    public volatile Mapper epochListener;
    /** Called with a member's slot when it starts calling everyone to it (status COME_TO_ME). */
    public volatile Mapper onPing;
    /** Called with a member's slot when it calls the finale. */
    public volatile Mapper onFinale;
    /** Called with a member's slot when it pins a new meeting point. */
    public volatile Mapper onPin;

    /** Publishes the scheduler's members and statistics now (between ticks). */
    public final Runnable updateRunnable = this::publish;

    /** The node's coroutines (the UWB session); cancelled when the node stops. */
    private final kotlinx.coroutines.CoroutineScope workScope =
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    /** The UWB session, opened 3 s after the start on a phone with UWB. */
    public final SessionHandle uwbSession;

    /**
     * A single instance, so removeCallbacks in stop() finds the reposted one.
     */
    private final Runnable housekeeping = this::housekeep;
    private long ownEpoch = Long.MIN_VALUE;
    /**
     * If the scheduler has no epoch yet, these sentinels stay in place, and no ordinary counter
     * reaches MAX_VALUE to pass as ours.
     */
    private int ownFirstCounter = Integer.MAX_VALUE;
    /**
     * null, so the first roster with any member heard is always saved.
     */
    private Set<?> savedSlots;
    private long rateWindowStart;
    private int rateWindowFrames;

    /**
     * group holds the key, venue box and slot (the repeater's random group for a repeater). The
     * node does nothing until start().
     */
    public MeshNode(Context context, Config group, boolean repeater, SessionLog sessionLog) {
        // The application context, so the node never holds on to an activity.
        this.context = context.getApplicationContext();
        this.repeater = repeater;
        this.sessionLog = sessionLog;
        this.logger = new AnalyticsLogger(sessionLog, repeater ? "repeater" : "mesh");
        // The thread starts here rather than in start(). stop() quits it, so a node is single-use.
        this.thread = new HandlerThread("mesh");
        this.thread.start();
        this.handler = new Handler(thread.getLooper());
        BluetoothManager manager = this.context.getSystemService(BluetoothManager.class);
        // With no Bluetooth service, the adapter, scanner and advertiser stay null, and the node
        // runs without radios.
        this.bluetoothAdapter = manager != null ? manager.getAdapter() : null;
        // A repeater gets slot -1, which the rest of the node tests as slot >= 0.
        SchedulerConfig config = new SchedulerConfig(group.key, repeater ? -1 : group.slot, new Grid(group.box));
        this.scheduler = new SlotScheduler(config, RelayConfig.defaults(), TimeSourceFunction.wall(), TimeSourceFunction.elapsed());
        this.scheduler.listener = this;
        this.uwbSession = new SessionHandle(this.context, scheduler, group);
        if (bluetoothAdapter != null) {
            this.scanner = new BleScanController(bluetoothAdapter, scheduler, logger, handler, peers, ElapsedClock.SYSTEM,
                    new SwitchedLambda(this, 2));
            this.advertiser = new AdvertiserService(bluetoothAdapter, scheduler, logger, handler, new ComposeScreenContent(this, 3));
        } else {
            this.scanner = null;
            this.advertiser = null;
        }
    }

    /**
     * Seeds the scheduler with the last stored counter of an epoch, so the first own beacon of that
     * epoch resumes 8 past it.
     */
    public void seedCounter(int checkpoint, long epoch) {
        // Not posted, so it may run on any thread. The lock keeps it apart from onFrame and
        // housekeeping on the node's thread.
        synchronized (scheduler) {
            scheduler.recordCounter(checkpoint, epoch);
        }
        // The stored checkpoint counts as the epoch's reservation from the start.
        seqLedger.put(checkpoint, epoch);
    }

    /** Starts the radios and the tick on the node's thread. */
    public void start() {
        handler.post(() -> {
            // A second start() does nothing. Posting keeps start and stop in order on the node's
            // thread.
            if (started) {
                return;
            }
            started = true;
            wantsAdvertising = true;
            logger.log("node_start", new Pair("slot", scheduler.slot), new Pair("repeater", repeater),
                    new Pair("bt", bluetoothAdapter != null && bluetoothAdapter.isEnabled()));
            // btOn implies an adapter, so the scanner and advertiser are non-null below.
            boolean btOn = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
            updateTransport(btOn, true);
            if (btOn) {
                scanner.start();
                advertiser.start();
            }
            handler.post(tickTask);
            // Housekeeping reposts itself every second from here on.
            handler.post(housekeeping);
            // UWB runs only for a member with a slot, and DelayedLaunchJob opens it 3000 ms later.
            if (!repeater && scheduler.slot >= 0) {
                kotlinx.coroutines.BuildersKt.launch(workScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new DelayedLaunchJob(uwbSession, 3000L));
            }
        });
    }

    /** Stops everything; the node cannot be started again. */
    public void stop() {
        handler.post(() -> {
            // Cleared first, so a frame or housekeeping run queued behind this sees the node as
            // stopped.
            started = false;
            wantsAdvertising = false;
            // Cancelling the scope ends the UWB coroutine, and the scope cannot launch again.
            kotlinx.coroutines.CoroutineScopeKt.cancel(workScope, null);
            handler.removeCallbacks(tickTask);
            handler.removeCallbacks(housekeeping);
            if (scanner != null) {
                scanner.haltAndNotify();
            }
            if (advertiser != null) {
                advertiser.stop();
            }
            new WifiAwareActionRunnable(this, false, 4).run();
            updateTransport(false, false);
            logger.log("node_stop", new Pair("ticks", tickCount));
            logger.flush();
            // quitSafely runs messages already due, then ends the thread. Later posts are dropped,
            // so the node cannot start again.
            thread.quitSafely();
        });
    }

    /** The app is visible (the user watches the radar): the scanner listens harder. */
    public void setVisible(boolean visible) {
        handler.post(new WifiAwareActionRunnable(this, visible, 5));
    }

    /** The phone is anchored (charging and still): boosted scanning, shown in the transport state. */
    public void setAnchored(boolean anchored) {
        handler.post(new WifiAwareActionRunnable(this, anchored, 3));
        // This runs on the caller's thread. It retries compare-and-set until its copy wins or the
        // flag already matches.
        while (true) {
            Object value = flow.getValue();
            TransportState s = (TransportState) value;
            // Every other field is copied. A new TransportState field must be added here and in
            // updateTransport.
            if (s.anchored == anchored || flow.compareAndSet(value, new TransportState(s.btOn, s.running, s.advertising,
                    s.scanning, s.tier, s.tierPinnedTo, s.tierSeconds, s.beaconsPerSecond, s.distinctSenders,
                    s.advRotations, s.rotationAvgMs, s.rotationNowMs, s.rotationAskedMs, s.codedActive,
                    s.codedSupported, s.codedRx, s.codedScanSeconds, s.scanPhase, s.floorYieldPerSecond,
                    s.reachYieldPerSecond, s.splitMode, s.splitApplied, s.isolated, s.congested, anchored,
                    s.deafCount, s.deafSlot, s.deafDropped, s.repeaterZones, s.keylessRx, s.awareSoak, s.sightings,
                    s.unresolvedSightings, s.sightingList, s.lastError))) {
                return;
            }
        }
    }

    /** Battery saver: the scanner drops to its low tier. */
    public void setLowPower(boolean lowPower) {
        handler.post(new WifiAwareActionRunnable(this, lowPower, 0));
    }

    /** Starts or stops the Wi-Fi Aware soak. */
    public void setAwareSoak(boolean on) {
        handler.post(new WifiAwareActionRunnable(this, on, 4));
    }

    /** The transport status (TransportState values) for the diagnostics. */
    @Override
    public kotlinx.coroutines.flow.StateFlow<Object> getStatus() {
        return flow;
    }

    /** The deaf test: direct frames of the strongest member are ignored while it is on. */
    @Override
    public void setDeaf(boolean on) {
        handler.post(new WifiAwareActionRunnable(this, on, 1));
    }

    /** Holds the scanner at a tier (null: it chooses again); the transport state shows the pin. */
    @Override
    public void pinTier(Tier tier) {
        handler.post(() -> {
            if (scanner != null) {
                // tier must be a ScanTier or null. Without a scanner the pin is dropped.
                scanner.pendingTier = (ScanTier) tier;
            }
        });
    }

    /** Sets the own status (timed statuses fall back by themselves). */
    public void setStatus(Status status) {
        handler.post(() -> scheduler.setStatus(status));
    }

    /**
     * A new own position (E7 degrees). Inside the venue box it goes out in the beacon for the next
     * 30 s (MeshParams posFreshMs); the own beacon is rebuilt at once.
     */
    public void updateLocation(int latE7, int lonE7) {
        handler.post(() -> {
            // gridX takes the latitude and gridY the longitude. The lock keeps a beacon build from
            // mixing old and new values.
            synchronized (scheduler) {
                scheduler.gridX = latE7;
                scheduler.gridY = lonE7;
                scheduler.locationUpdatedAt = SystemClock.elapsedRealtime();
            }
            // Runs inline, since this code is already on the node's thread.
            new WifiAwareActionRunnable(this, true, 2).run();
        });
    }

    /** Rebuilds the own beacon now, so a change goes out with the next rotation. */
    public void refresh() {
        // Not posted, so it runs on the caller's thread under the lock. A repeater (slot -1) has
        // no beacon to rebuild.
        synchronized (scheduler) {
            if (scheduler.slot >= 0) {
                scheduler.rebuildPayload(SystemClock.elapsedRealtime());
            }
        }
    }

    private void publish() {
        scheduler.snapshot();
    }

    /**
     * Keeps the members the node has published in the saved roster (RunPreferences "roster", by
     * slot, with those heard in earlier runs), so the celebration, the session report and the
     * radar's off-air rows know them. Called by the tick: at once when the members heard change,
     * else once a minute.
     */
    public void saveRoster() {
        Map<?, ?> heard = (Map<?, ?>) scheduler.peersFlow.getValue();
        // && binds before ||, so an unchanged slot set skips the save except on every 60th tick.
        // For example, tick 120 saves even with the same slots.
        if (repeater || heard.isEmpty() || heard.keySet().equals(savedSlots) && tickCount % 60 != 0) {
            return;
        }
        RunPreferences run = new RunPreferences(context);
        // A group that a wipe removed keeps no roster.
        if (run.getMyGroup() == null) {
            return;
        }
        // Noted before writing, so the same slot set is not saved again next tick.
        savedSlots = new HashSet<>(heard.keySet());
        // Keyed by slot, so earlier runs' members are kept and the roster is saved in slot order.
        // A member heard now replaces its stored entry.
        TreeMap<Integer, Object> roster = new TreeMap<>();
        for (Object entry : run.getRoster()) {
            roster.put(((TimedEvent) entry).slot, entry);
        }
        for (Object value : heard.values()) {
            PeerSnapshot p = (PeerSnapshot) value;
            // locationAt 0 means no fix. The position is then stored as null, while locationAt is
            // kept.
            boolean located = p.locationAt > 0L;
            // A member's colour is its slot's.
            roster.put(p.slot, new TimedEvent(p.slot, p.lastHeard, p.slot, located ? p.gridX : null,
                    located ? p.gridY : null, p.locationAt));
        }
        run.saveRoster(roster.values());
    }

    /** Every second: Bluetooth state into the transport, counter reservations, zone pruning. */
    private void housekeep() {
        if (!started) {
            return;
        }
        boolean btOn = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
        // Written only on a change, so the flow is not rewritten every second.
        if (((TransportState) flow.getValue()).btOn != btOn) {
            updateTransport(btOn, true);
        }
        trackOwnEpoch();
        // Ask for a new reservation before the counter reaches the reserved one.
        long epoch;
        int counter;
        synchronized (scheduler) {
            epoch = scheduler.currentEpoch;
            counter = scheduler.counter;
        }
        Mapper listener = epochListener;
        // A repeater (slot -1) or a scheduler with no epoch never asks for a reservation.
        if (listener != null && scheduler.slot >= 0 && epoch != Long.MIN_VALUE) {
            int reserved = seqLedger.reservedFor(epoch);
            // No reservation yet in this epoch, or the counter is close to the reserved one.
            if (reserved < 0 || counter >= reserved - 10) {
                // A throwing listener is reported, not rethrown, so housekeeping keeps
                // rescheduling.
                try {
                    listener.invoke(Long.valueOf(epoch));
                } catch (Throwable t) {
                    ErrorReporter.report(t);
                }
            }
        }
        long now = SystemClock.elapsedRealtime();
        // The cast is to the zone map that the peers delegate holds.
        @SuppressWarnings("unchecked")
        HashMap<Integer, ZoneRecord> zones = (HashMap<Integer, ZoneRecord>) peers.delegate;
        // Zones unheard for over 3,600,000 ms (one hour) are dropped.
        zones.values().removeIf(z -> now - z.lastHeardMs > 3600000L);
        sightingTable.prune(now);
        // Reposted only here, so the early return after stop ends the cycle.
        handler.postDelayed(housekeeping, 1000L);
    }

    /** Sets btOn and running, keeping every other field. */
    private void updateTransport(boolean btOn, boolean running) {
        // The same compare-and-set retry as setAnchored, keeping concurrent updates of other
        // fields.
        while (true) {
            Object value = flow.getValue();
            TransportState s = (TransportState) value;
            TransportState next = new TransportState(btOn, running, s.advertising, s.scanning, s.tier, s.tierPinnedTo,
                    s.tierSeconds, s.beaconsPerSecond, s.distinctSenders, s.advRotations, s.rotationAvgMs,
                    s.rotationNowMs, s.rotationAskedMs, s.codedActive, s.codedSupported, s.codedRx,
                    s.codedScanSeconds, s.scanPhase, s.floorYieldPerSecond, s.reachYieldPerSecond, s.splitMode,
                    s.splitApplied, s.isolated, s.congested, s.anchored, s.deafCount, s.deafSlot, s.deafDropped,
                    s.repeaterZones, s.keylessRx, s.awareSoak, s.sightings, s.unresolvedSightings, s.sightingList,
                    s.lastError);
            if (flow.compareAndSet(value, next)) {
                return;
            }
        }
    }

    /**
     * One frame heard by the scanner (on the node's thread). It is counted, deduplicated, resolved
     * to a member through the epoch's id table, opened with the group key and handed to the
     * scheduler; the own group's frames and (while the governor allows) other groups' frames are
     * queued for relaying.
     */
    @Override
    public void onFrame(byte[] frame, int rssi, boolean coded, long addressHash, long now) {
        // Empty frames and frames arriving after stop are dropped uncounted.
        if (frame == null || frame.length == 0 || !started) {
            return;
        }
        int changes = 0;
        int changedSlot = -1;
        boolean newPin = false;
        // All state work happens under the scheduler lock. The callbacks run after it is released.
        synchronized (scheduler) {
            SlotScheduler s = scheduler;
            // The scheduler's counters under their Snapshot names: packetsReceived = rx,
            // packetsDecoded = parseFail, packetsIgnored = dedupHits, packetsRelayed = macFail,
            // packetsDuplicate = ownEcho, packetsRejected = ownEchoRelayed, relayReceived = foreignRx,
            // relayDropped = relaySuppressed, scanWindows = deafDirectDropped.
            s.packetsReceived++;
            // Every frame counts toward the relay rate, even one that fails to parse.
            updateGovernor(now);
            Header h = Header.parse(frame);
            // An unparseable frame is counted in packetsDecoded, which holds parse failures.
            if (h == null) {
                s.packetsDecoded++;
                return;
            }
            int sourceId = h.tagKey();
            boolean direct = h.hops == 0;
            // Only a direct frame's address identifies the sender's session; relayed frames use 0.
            long sessionId = direct ? addressHash : 0L;
            s.onContact(sourceId, h.hops, now, sessionId);
            // Source above bit 16, status at bit 12, seq below it. For example, source 3, status
            // 2, seq 5 gives 0x32005.
            long frameId = ((long) sourceId << 16) | ((long) h.status << 12 | h.seq);
            int seen = s.auxState.observe(frameId, h.hops, now, 1000L, direct);
            if (seen == AuxState.DUPLICATE) {
                s.packetsIgnored++;
                // A frame heard often enough around here needs no more relaying from us
                // (MeshParams suppressAfterSightings 4, or 2 when it is heard strongly).
                int limit = rssi >= -60 ? 2 : 4;
                if (s.auxState.lastCount == limit) {
                    RelayEntry queued = (RelayEntry) ((java.util.LinkedHashMap) s.relayTable.entries).get(sourceId);
                    // Only a queued copy with this same counter is removed; a newer frame from the
                    // source stays queued.
                    if (queued != null && queued.counter == h.seq) {
                        ((java.util.LinkedHashMap) s.relayTable.entries).remove(sourceId);
                        s.relayDropped++;
                    }
                }
                return;
            }
            s.refreshEpoch();
            EpochSlot id = (EpochSlot) s.idTable.get(sourceId);
            // No payload gives NONE, flag bit 0 set gives GRID, and anything else gives UWB.
            ReceivedBeacon.Kind kind = h.payload == null ? ReceivedBeacon.Kind.NONE
                    : (h.flags & 1) != 0 ? ReceivedBeacon.Kind.GRID : ReceivedBeacon.Kind.UWB;
            ReceivedBeacon beacon = new ReceivedBeacon(sourceId, h.seq, h.hops, h.status, h.flags, kind, frame);
            if (id == null) {
                // Not a member of this group: another group, or a repeater.
                s.relayReceived++;
                if (scanner != null) {
                    scanner.lastStartMs++;
                }
                sightingTable.record(sourceId, rssi, now);
                // Foreign frames are relayed only in FULL mode, and own-group frames in any mode
                // but NONE. Both stop at 8 hops.
                if (s.relayPolicy.mode == RelayMode.FULL && h.hops < 8) {
                    s.relay(beacon, false, now);
                }
                return;
            }
            byte[] extra = s.encoder.open(id.epoch, h);
            // A frame that fails to open with the key is counted in packetsRelayed, which holds
            // MAC failures.
            if (extra == null) {
                s.packetsRelayed++;
                return;
            }
            if (id.slot == s.slot) {
                onOwnSlot(id, beacon, h, frame, now, addressHash);
                return;
            }
            if (direct && s.knownIds.contains(id.slot)) {
                // Deaf test: direct frames of this member are ignored, so it is only heard relayed.
                s.scanWindows++;
                return;
            }
            if (h.status == Status.MEET_HERE.code && kind == ReceivedBeacon.Kind.GRID) {
                GridCell cell = Grid.decode(s.config.grid, extra);
                PairingEntry previous = (PairingEntry) s.pairings.get(id.slot);
                // A pin is new when the slot had none or its cell moved, so a repeated pin does
                // not fire onPin.
                newPin = previous == null || previous.info.lat != cell.x || previous.info.lon != cell.y;
                s.pairings.put(id.slot, new PairingEntry(new Candidate(cell.x, cell.y, id.slot, now), id.epoch, h.seq));
                s.updatePairing(now);
                changedSlot = id.slot;
            } else {
                changes = s.onPeerBeacon(id, beacon, extra, rssi, now, sessionId);
                changedSlot = id.slot;
            }
            // Relayed after the member's state is updated, still inside the lock.
            if (s.relayPolicy.mode != RelayMode.NONE && h.hops < 8) {
                s.relay(beacon, true, now);
            }
        }
        // Outside the lock, so callbacks never run while holding the scheduler.
        notifyChanges(changedSlot, changes, newPin);
    }

    /** A frame under the own slot: an echo of our beacon, or someone else using the slot. */
    private void onOwnSlot(EpochSlot id, ReceivedBeacon beacon, Header h, byte[] frame, long now, long addressHash) {
        SlotScheduler s = scheduler;
        trackOwnEpoch();
        // A frame is ours when it is in the tracked epoch, with a counter from our first one up to
        // the current one.
        boolean ours = id.epoch == ownEpoch && h.seq >= ownFirstCounter && h.seq <= s.counter;
        // Another phone in our slot could send this same counter, so the bytes are compared as
        // well.
        if (ours && h.seq == s.counter && s.payload != null) {
            // The current counter: the bytes must be ours (the hop nibble aside).
            byte[] mine = s.payload;
            ours = mine.length == frame.length && sameBesidesHops(mine, frame);
        }
        if (ours) {
            s.packetsDuplicate++;
            if (h.hops > 0) {
                s.packetsRejected++;
            }
            // Hop counts past the last bucket go into the last one.
            s.hopHistogram[Math.min(h.hops, s.hopHistogram.length - 1)]++;
            s.lastPacketAt = now;
            return;
        }
        // Not ours: another sender in our slot or an earlier counter. Only a current-epoch frame
        // updates the counter.
        s.onNewerCounter(beacon, now, addressHash);
        if (id.epoch == s.currentEpoch) {
            s.onCounterEcho(h.seq, id.epoch);
        }
    }

    /**
     * Notes the first counter this node uses in the scheduler's current epoch (checked every second
     * and on own-slot frames, so at most one own beacon is built before it is seen). Counters from
     * there up to the current one are this node's own; lower ones in the epoch were sent before
     * (by an earlier run of the app) or by someone else in the slot.
     */
    private void trackOwnEpoch() {
        synchronized (scheduler) {
            // Changes only on a new epoch, and the counter at that moment becomes the first own
            // one.
            if (scheduler.currentEpoch != ownEpoch) {
                ownEpoch = scheduler.currentEpoch;
                ownFirstCounter = scheduler.counter;
            }
        }
    }

    private static boolean sameBesidesHops(byte[] a, byte[] b) {
        // a must not be longer than b; the only caller checks for equal length first.
        for (int i = 0; i < a.length; i++) {
            // The high nibble of byte 6 holds the hop count, which relays change, so only the low
            // nibble is compared.
            int x = i == 6 ? a[i] & 0x0f : a[i];
            int y = i == 6 ? b[i] & 0x0f : b[i];
            if (x != y) {
                return false;
            }
        }
        return true;
    }

    /** The relay governor: frames per second over the last second or more decide the relay mode. */
    private void updateGovernor(long now) {
        // 0 means no window is open yet; the first frame opens one.
        if (rateWindowStart == 0L) {
            rateWindowStart = now;
        }
        rateWindowFrames++;
        long span = now - rateWindowStart;
        // Decided at most once per window of a second or more. For example, 45 frames over 1500 ms
        // gives 30 fps.
        if (span >= 1000L) {
            double fps = rateWindowFrames * 1000.0 / span;
            RelayMode before = scheduler.relayPolicy.mode;
            if (scheduler.relayPolicy.update(fps, now)) {
                // fps is logged rounded to one decimal, e.g. 29.96 becomes 30.0.
                logger.log("governor", new Pair("from", before.name()), new Pair("to", scheduler.relayPolicy.mode.name()),
                        new Pair("fps", Math.round(fps * 10) / 10.0));
            }
            rateWindowStart = now;
            rateWindowFrames = 0;
        }
    }

    private void notifyChanges(int slot, int changes, boolean newPin) {
        // slot -1 means no member changed, so no callbacks run.
        if (slot < 0) {
            return;
        }
        // A throw from any callback is reported, and the callbacks after it do not run for this
        // frame.
        try {
            Mapper ping = onPing;
            // Bit 0 of changes is a ping (COME_TO_ME) and bit 1 is the finale.
            if ((changes & 1) != 0 && ping != null) {
                ping.invoke(Integer.valueOf(slot));
            }
            Mapper finale = onFinale;
            if ((changes & 2) != 0 && finale != null) {
                finale.invoke(Integer.valueOf(slot));
            }
            Mapper pin = onPin;
            if (newPin && pin != null) {
                pin.invoke(Integer.valueOf(slot));
            }
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
    }

    @Override
    public String toString() {
        return "MeshNode(slot=" + scheduler.slot + ", repeater=" + repeater + ", started=" + started + ")";
    }
}
