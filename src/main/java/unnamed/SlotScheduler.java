/*
 * Runs one device's slot-based beacon broadcaster and keeps what it learns from nearby peers.
 * Incoming beacons go through onPeerBeacon, onContact, onNewerCounter and relay, which fill the
 * per-peer map, the contact map, counter statistics and a bounded relay table. nextAdvertisement
 * is called once per tick and returns either the device's own payload, built by rebuildPayload
 * from the epoch, slot, counter, status and optional location or UWB bytes, or a relayed payload.
 * Epochs come from the wall clock and counters are kept per epoch, so refreshEpoch runs before any
 * payload work. Peer, statistics and pairing results go out through state flows. Methods marked
 * synchronized lock the instance; the others touch the same fields without taking the lock
 * themselves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SlotScheduler {
    public int gridY;
    public boolean uwbCapable;
    public boolean auxCapable;
    public int uwbSessionKey;
    /**
     * Elapsed-clock time after which the UWB offer stops going out; 0 means no offer is active,
     * which clearUwbOffer tests for.
     */
    public long uwbOfferDeadline;
    public int pinnedX;
    public int pinnedY;
    /**
     * Elapsed-clock time until which odd counters carry the pinned location; updatePairing also
     * uses it to expire the pairing entry stored under the null key.
     */
    public long pinnedUntil;
    /**
     * Value of isolated from the previous nextAdvertisement call, kept so the change from isolated
     * to not isolated can be detected.
     */
    public boolean wasIsolated;
    public volatile boolean isolated;
    /**
     * Read by relay to size the non-sticky cap; a value of 0 or below is treated as 400 ms.
     */
    public volatile long advertisingIntervalMs;
    public long packetsReceived;
    public long packetsDecoded;
    public long packetsIgnored;
    public long packetsRelayed;
    public long packetsDuplicate;
    public long packetsRejected;
    public long lastPacketAt;
    public long newerCounterSeen;
    public long lastNewerCounterAt;
    public long directNewerCount;
    public long relayedNewerCount;
    public long lastNewerCounterSequence;
    public long tickCount;
    public long relayReceived;
    public long relayUpdates;
    public long scanWindows;
    public long relayDropped;
    public long ownAdvertisements;
    public long encodeFailures;
    public long stickyRelaysSent;
    /**
     * Last counter used in the current epoch, kept within 0..4095 and held at 4095 once the epoch
     * is exhausted; rebuildPayload increments it before each encode.
     */
    public int counter;
    public long relaysSent;
    /**
     * Cached own advertisement; null makes nextAdvertisement try a rebuild and, if it stays null,
     * fall back to relaying.
     */
    public byte[] payload;
    /**
     * When set, a counter sequence for a newly reached epoch is held back (waitingForCounter)
     * until onCounterEcho supplies a starting point.
     */
    public boolean requireCounterSync;
    public boolean waitingForCounter;
    public boolean counterExhausted;
    public volatile TaskHandle firstTask;
    public volatile TaskHandle secondTask;
    public volatile TaskHandle thirdTask;
    /**
     * Elapsed-clock expiry of temporaryStatus; 0 means no temporary status is set.
     */
    public long temporaryStatusUntil;
    public volatile Listener listener;
    public int gridX;
    public final SchedulerConfig config;
    public final TimeSourceFunction elapsedClock;
    public final TimeSource wallClock;
    public final PayloadEncoder encoder;
    public final AuxState auxState;
    public final RelayTable relayTable;
    public final RelayPolicy relayPolicy;
    public volatile Set knownIds;
    public long idTableEpoch;
    /**
     * Maps the first four bytes of each ephemeral id, read as a big-endian int, to its epoch and
     * slot; refreshEpoch rebuilds it with 48 entries (3 epochs times 16 slots).
     */
    public final HashMap idTable;
    public long currentEpoch;
    public long payloadBuiltAt;
    /**
     * Highest counter recorded per epoch, used to resume or skip ahead when an epoch's counter
     * sequence restarts.
     */
    public final HashMap counterByEpoch;
    public long latestCounterEpoch;
    /**
     * Own slot; a negative value makes this device relay only, since nextAdvertisement and
     * rebuildPayload both skip own payloads then. setSlot accepts only 0..15.
     */
    public volatile int slot;
    public Status baseStatus;
    /**
     * Code of the active temporary status, or -1 when only baseStatus applies.
     */
    public int temporaryStatus;
    public long locationUpdatedAt;
    /**
     * Cycles 0..4 in nextAdvertisement; starting at -1 makes the first call land on 0, the slot
     * reserved for the own payload.
     */
    public int rotation;
    public int uwbShortAddr;
    public long uwbOfferEpoch;
    /**
     * Per-peer state keyed by the slot decoded from the peer's ephemeral id.
     */
    public final HashMap peers;
    /**
     * Contacts keyed by the session id truncated to int when one is present, otherwise by the
     * beacon's source id.
     */
    public final HashMap contacts;
    public long lastContactAt;
    /**
     * One counter per hop count 0 through 8, the range relay can produce; snapshot copies it into
     * the published statistics.
     */
    public final long[] hopHistogram;
    /**
     * Remote and local counters from the last onNewerCounter hit; -1 until the first one.
     */
    public int newerCounterRemote;
    public int newerCounterLocal;
    public final MutableState peersState;
    public final ReadOnlyState peersFlow;
    public final MutableState statsState;
    public final ReadOnlyState statsFlow;
    /**
     * Pairing candidates; the entry under the null key is the pinned one and takes priority over
     * the others in updatePairing.
     */
    public final HashMap pairings;
    public final MutableState pairingState;
    public final ReadOnlyState pairingFlow;
    /**
     * Pairs of slots heard at overlapping times under one session, packed as (smaller slot << 32)
     * | larger slot; findRotations never reports such a pair as a rotation.
     */
    public final HashSet linkedPairs;

    /**
     * Leaves every "last time" and epoch marker at Long.MIN_VALUE, which the rest of the class
     * reads as unset. As a result the first refreshEpoch always builds the id table and starts a
     * counter sequence, and isolation reads as true until a contact arrives.
     */
    public SlotScheduler(SchedulerConfig config, RelayConfig relayConfig, TimeSourceFunction wallClock,
            TimeSourceFunction elapsedClock) {
        this.config = config;
        this.elapsedClock = elapsedClock;
        this.wallClock = wallClock;
        // The same encoder builds both the advertisements and the ephemeral ids stored in idTable.
        encoder = new PayloadEncoder(config.keyMaterial);
        this.auxState = new AuxState(6, (byte) 0);
        relayTable = new RelayTable(relayConfig);
        RelayPolicy policy = new RelayPolicy();
        // Relaying starts in FULL mode, so nextAdvertisement allows relays and asks pickNext for
        // full relaying until the policy is changed.
        policy.mode = RelayMode.FULL;
        policy.since = Long.MIN_VALUE;
        relayPolicy = policy;
        knownIds = EmptySetInstance.VALUE;
        idTableEpoch = Long.MIN_VALUE;
        idTable = new HashMap<>();
        currentEpoch = Long.MIN_VALUE;
        payloadBuiltAt = Long.MIN_VALUE;
        counterByEpoch = new HashMap<>();
        latestCounterEpoch = Long.MIN_VALUE;
        slot = config.defaultSlot;
        baseStatus = Status.VIBING;
        temporaryStatus = -1;
        locationUpdatedAt = Long.MIN_VALUE;
        rotation = -1;
        uwbShortAddr = -1;
        uwbOfferEpoch = Long.MIN_VALUE;
        peers = new HashMap<>();
        contacts = new HashMap<>();
        lastContactAt = Long.MIN_VALUE;
        hopHistogram = new long[9];
        newerCounterRemote = -1;
        newerCounterLocal = -1;
        peersState = StateFlows.mutable(EmptyMapInstance.VALUE);
        peersFlow = new ReadOnlyState(peersState);
        statsState = StateFlows.mutable(new Snapshot());
        statsFlow = new ReadOnlyState(statsState);
        pairings = new HashMap<>();
        pairingState = StateFlows.mutable(null);
        pairingFlow = new ReadOnlyState(pairingState);
        linkedPairs = new HashSet<>();
    }

    // Maps a time on the elapsed clock onto the wall clock; 0 means "never".
    public static long toWallTime(long elapsedTime, long nowElapsed, long nowWall) {
        if (elapsedTime == 0L) {
            return 0L;
        }
        // Applies the distance from "now" on the elapsed clock to the wall clock; for example,
        // elapsed 5,000 with nowElapsed 8,000 and nowWall 1,000,000 gives 997,000.
        return nowWall - (nowElapsed - elapsedTime);
    }

    /**
     * Starts a UWB offer under the scheduler's lock and throws unless uwbCapable is set. The epoch
     * is refreshed first so uwbOfferEpoch matches the epoch the payload will use. rebuildPayload
     * sends the offer only within that same epoch and for 15 seconds, and the immediate rebuild
     * puts it on air at the next own tick.
     */
    public static void offerUwb(SlotScheduler scheduler, int shortAddr, int sessionKey) {
        synchronized (scheduler) {
            if (!scheduler.uwbCapable) {
                throw new IllegalArgumentException("cannot offer UWB without the capability bit");
            }
            scheduler.uwbShortAddr = shortAddr;
            scheduler.uwbSessionKey = sessionKey;
            long now = ((Number) scheduler.elapsedClock.invoke()).longValue();
            scheduler.refreshEpoch();
            scheduler.uwbOfferEpoch = scheduler.currentEpoch;
            scheduler.uwbOfferDeadline = now + 15000L;
            scheduler.rebuildPayload(((Number) scheduler.elapsedClock.invoke()).longValue());
        }
    }

    // How long a temporary status lasts before falling back; null for permanent ones.
    public final Long statusTimeout(Status status) {
        // Switches on the enum ordinal, not status.code: ordinals 1, 4 and 5 last 30 minutes, 7
        // lasts 20 minutes, 8 one minute and 9 five minutes; any other ordinal is permanent.
        switch (status.ordinal()) {
            case 1:
            case 4:
            case 5:
                return 1800000L;
            case 7:
                return 1200000L;
            case 8:
                return 60000L;
            case 9:
                return 300000L;
            default:
                return null;
        }
    }

    /**
     * Folds one decoded beacon into the peer's state and returns change bits. A beacon counts as
     * newer when its epoch is higher, or the epoch is equal and the counter higher. For example,
     * with a known 100/40, 100/41 updates the peer, 100/40 can only lower the hop count, and 99/90
     * changes nothing and returns 0. Only direct beacons (hops 0) update the session, contact
     * link, direct time and RSSI trend.
     */
    public final int onPeerBeacon(EpochSlot id, ReceivedBeacon beacon, byte[] extra, int rssi, long now, long sessionId) {
        int hops = beacon.hops;
        int beaconCounter = beacon.counter;
        int peerKey = id.slot;
        Integer key = peerKey;
        HashMap peers = this.peers;
        Object existing = peers.get(key);
        // A PeerState is created on first sight even when the beacon then turns out not to be
        // newer.
        if (existing == null) {
            existing = new PeerState(peerKey);
            peers.put(key, existing);
        }
        PeerState peer = (PeerState) existing;
        // The slot is read before any update; it is used for the contact link and for pairing
        // against other peers.
        int peerSlot = peer.slot;
        long epoch = id.epoch;
        long knownEpoch = peer.epoch;
        boolean newer = epoch > knownEpoch || (epoch == knownEpoch && beaconCounter > peer.counter);
        boolean same = epoch == knownEpoch && beaconCounter == peer.counter;
        if (newer) {
            peer.epoch = epoch;
            peer.counter = beaconCounter;
            peer.hops = hops;
            peer.lastHeardAt = now;
            int statusCode = beacon.statusCode;
            // bit 0: peer just switched to status 1, bit 1: peer just switched to status 9
            int changes;
            if (statusCode == 1 && peer.statusCode != 1) {
                changes = 1;
            } else {
                changes = 0;
            }
            if (statusCode == 9 && peer.statusCode != 9) {
                changes |= 2;
            }
            peer.statusCode = statusCode;
            // Flag bits match those set in rebuildPayload: 4 marks UWB capability, 2 aux
            // capability and 8 the extended flag. Bit 1 marks location and is not stored.
            int flags = beacon.flags;
            peer.uwbCapable = (flags & 4) != 0;
            peer.auxCapable = (flags & 2) != 0;
            peer.extendedFlag = (flags & 8) != 0;
            // Ordinal 0 carries no extra data, 1 a grid cell and 2 a UWB address; any other kind
            // throws. Both the grid and no-data paths clear a stored UWB address.
            int kind = beacon.payloadKind.ordinal();
            UwbAddress address = null;
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        throw new NoBranchMatchedException();
                    }
                    // The UWB form needs exactly 6 bytes, a big-endian 16-bit short address
                    // followed by a big-endian 32-bit session key, the layout rebuildPayload
                    // writes; any other length stores a null address.
                    if (extra.length == 6) {
                        int shortAddr = (extra[0] & 0xff) << 8 | extra[1] & 0xff;
                        int upper = (extra[2] & 0xff) << 24 | (extra[3] & 0xff) << 16 | (extra[4] & 0xff) << 8;
                        int session = extra[5] & 0xff | upper;
                        address = new UwbAddress(shortAddr, session);
                    }
                    peer.uwbAddress = address;
                } else {
                    GridCell cell = Grid.decode(this.config.grid, extra);
                    peer.gridX = cell.x;
                    peer.gridY = cell.y;
                    peer.locationAt = now;
                    // Marks a location learned only through relays, so direct and relayed
                    // positions can be told apart.
                    peer.locationRelayed = hops > 0;
                    peer.uwbAddress = null;
                }
            } else {
                peer.uwbAddress = null;
            }
            if (hops == 0) {
                // A session id other than 0 seen within 20 seconds of the last one pins the peer's
                // session. A different id inside that window returns early, keeping the epoch and
                // counter update but skipping the direct-contact, pairing and RSSI work. After 20
                // seconds of silence a new id is adopted and sessionStartedAt restarts.
                if (sessionId != 0L) {
                    long knownSession = peer.sessionId;
                    if (knownSession != 0L && now - peer.sessionSeenAt <= 20000L) {
                        if (knownSession != sessionId) {
                            return changes;
                        }
                        peer.sessionSeenAt = now;
                    } else {
                        peer.sessionId = sessionId;
                        peer.sessionSeenAt = now;
                        peer.sessionStartedAt = now;
                    }
                }
                int sourceId = beacon.sourceId;
                // Same keying rule as onContact, so the contact created there is the one linked to
                // this peer's slot.
                Integer contactKey = sessionId != 0L ? (int) sessionId : sourceId;
                Contact contact = (Contact) contacts.get(contactKey);
                if (contact != null) {
                    contact.linkedSlot = peerSlot;
                }
                peer.lastDirectAt = now;
                // Two slots count as linked when they share the session and their windows from
                // sessionStartedAt to lastDirectAt overlap. For example, slots 7 and 3 give the
                // key (3L << 32) | 7.
                if (sessionId != 0L) {
                    // remember slots that were heard at the same time under one session
                    for (Object value : peers.values()) {
                        PeerState other = (PeerState) value;
                        int otherSlot = other.slot;
                        if (otherSlot != peerSlot && other.sessionId == sessionId && peer.sessionStartedAt <= other.lastDirectAt
                                && other.sessionStartedAt <= peer.lastDirectAt) {
                            long high = (long) Math.min(peerSlot, otherSlot) << 32;
                            Long pair = Math.max(peerSlot, otherSlot) | high;
                            linkedPairs.add(pair);
                        }
                    }
                }
                // Two exponential averages: the fast one moves 30% toward each sample, the slow
                // one 5%. For example, with both at -70 and a sample of -60, fast becomes -67 and
                // slow -69.5. The gap of 2.5 is above 2, so the trend is WARMER; a gap of 2 or
                // less either way gives FLAT.
                double sample = rssi;
                Number fast = peer.rssiFast;
                Double smoothed;
                if (fast != null) {
                    double previous = fast.doubleValue();
                    smoothed = (sample - previous) * 0.3 + previous;
                } else {
                    smoothed = sample;
                }
                peer.rssiFast = smoothed;
                Number slow = peer.rssiSlow;
                if (slow != null) {
                    double previous = slow.doubleValue();
                    sample = (sample - previous) * 0.05 + previous;
                }
                peer.rssiSlow = sample;
                Double fastValue = peer.rssiFast;
                double fastRssi = fastValue;
                Double slowValue = peer.rssiSlow;
                double difference = fastRssi - slowValue;
                peer.trend = difference > 2.0 ? Trend.WARMER : difference < -2.0 ? Trend.COLDER : Trend.FLAT;
                return changes;
            }
            return changes;
        }
        // The same beacon arriving over a shorter path lowers the stored hop count; a longer path
        // never raises it.
        if (same && hops < peer.hops) {
            peer.hops = hops;
        }
        return 0;
    }

    /**
     * Chooses where the counter sequence for an epoch starts. A recorded epoch resumes 8 above its
     * highest counter. An unrecorded epoch newer than any recorded starts at 0. An unrecorded
     * older epoch gets 4096 and is exhausted at once. For example, a recorded 4090 gives 4098,
     * which exhausts and holds the counter at 4095. Because rebuildPayload increments before
     * encoding, a start of 0 first sends counter 1.
     */
    public final void resetCounterForEpoch(long epoch) {
        Integer last = (Integer) counterByEpoch.get(epoch);
        boolean exhausted = false;
        int next;
        if (last != null) {
            next = last.intValue() + 8;
        } else if (epoch > latestCounterEpoch) {
            next = 0;
        } else {
            next = 4096;
        }
        // With requireCounterSync, a new epoch blocks own payloads until onCounterEcho clears this
        // flag.
        waitingForCounter = requireCounterSync && last == null && epoch > latestCounterEpoch;
        if (next > 4095) {
            exhausted = true;
        }
        counterExhausted = exhausted;
        counter = exhausted ? 4095 : next;
        // Dropping the cached payload makes the next nextAdvertisement rebuild with the new
        // counter.
        payload = null;
        payloadBuiltAt = Long.MIN_VALUE;
    }

    /**
     * Does nothing when no temporary status is set; otherwise it rebuilds at once so the base
     * status goes out without waiting for the two-second refresh. Each rebuild uses up a counter
     * value.
     */
    public final synchronized void clearTemporaryStatus() {
        if (temporaryStatusUntil == 0L) {
            return;
        }
        temporaryStatusUntil = 0L;
        temporaryStatus = -1;
        rebuildPayload(((Number) elapsedClock.invoke()).longValue());
    }

    public final synchronized void setSlot(int slot) {
        if (slot < 0 || slot >= 16) {
            throw new IllegalArgumentException("slot out of range: " + slot);
        }
        // Only the cached payload and the exhaustion flag are reset; the counter itself carries
        // over to the new slot.
        this.slot = slot;
        payload = null;
        payloadBuiltAt = Long.MIN_VALUE;
        counterExhausted = false;
    }

    /**
     * Does nothing when no offer is active; otherwise it clears the offer and rebuilds, which puts
     * location data back into the payload where allowed.
     */
    public final synchronized void clearUwbOffer() {
        if (uwbOfferDeadline == 0L) {
            return;
        }
        uwbOfferDeadline = 0L;
        uwbShortAddr = -1;
        uwbOfferEpoch = Long.MIN_VALUE;
        rebuildPayload(((Number) elapsedClock.invoke()).longValue());
    }

    /**
     * Stores a copy of the beacon, one hop further on, in the relay table keyed by source id.
     * Beacons already at 8 hops are not relayed. Non-sticky entries are capped at 10 when the
     * advertising interval is 800 ms or more and at 24 otherwise, and the whole table is capped at
     * 64. relayUpdates counts each accepted insert or change.
     */
    public final void relay(ReceivedBeacon beacon, boolean sticky, long now) {
        if (beacon.hops < 8) {
            int limit = (advertisingIntervalMs > 0L ? advertisingIntervalMs : 400L) >= 800L ? 10 : 24;
            RelayTable table = this.relayTable;
            int sourceId = beacon.sourceId;
            int beaconCounter = beacon.counter;
            int hops = beacon.hops + 1;
            byte[] raw = beacon.raw;
            // A negative incoming hop count throws here.
            if (hops < 0 || hops >= 9) {
                throw new IllegalArgumentException("hops out of range: " + hops);
            }
            // The change is made on a copy so the received bytes stay as they were.
            byte[] copy = Arrays.copyOf(raw, raw.length);
            // the hop count lives in the upper nibble of byte 6
            copy[6] = (byte) (raw[6] & 0xf | hops << 4);
            RelayComparator comparator = (RelayComparator) table.comparator;
            LinkedHashMap entries = (LinkedHashMap) table.entries;
            RelayEntry existing = (RelayEntry) entries.get(sourceId);
            if (existing != null) {
                int knownCounter = existing.counter;
                if (beaconCounter > knownCounter) {
                    // A higher counter replaces the entry with a new RelayEntry, so its sticky
                    // flag and time come from this call.
                    entries.put(sourceId, new RelayEntry(sourceId, beaconCounter, hops, copy, sticky, now));
                } else {
                    // An older counter, or the same counter over an equal or longer path, is
                    // dropped without counting as an update.
                    if (beaconCounter != knownCounter || hops >= existing.hops) {
                        return;
                    }
                    existing.hops = hops;
                    existing.payload = copy;
                }
            } else {
                // Only non-sticky newcomers are held to the per-interval cap; sticky ones skip
                // straight to the 64-entry check.
                if (!sticky) {
                    Collection values = entries.values();
                    Iterable iterable = (Iterable) values;
                    ArrayList list = new ArrayList<>();
                    for (Object value : iterable) {
                        if (!((RelayEntry) value).sticky) {
                            list.add(value);
                        }
                    }
                    // When the non-sticky cap is full, the newcomer gets in only if it compares
                    // strictly above the smallest entry under the table comparator, which it then
                    // replaces.
                    if (list.size() >= limit) {
                        RelayEntry candidate = new RelayEntry(sourceId, beaconCounter, hops, copy, false, now);
                        RelayEntry worst = (RelayEntry) CollectionUtils.minOrNull(list, comparator);
                        if (worst == null || comparator.compare(candidate, worst) <= 0) {
                            return;
                        }
                        // The newcomer is put at the end of the map's insertion order after the
                        // weakest entry is removed.
                        entries.remove(Integer.valueOf(worst.sourceId));
                        entries.put(sourceId, candidate);
                        relayUpdates += 1L;
                        return;
                    }
                }
                // At 64 entries the smallest non-sticky entry is evicted. If every entry is
                // sticky, a non-sticky newcomer is dropped and a sticky one evicts the oldest
                // inserted key.
                if (entries.size() >= 64) {
                    Collection values = entries.values();
                    Iterable iterable = (Iterable) values;
                    ArrayList list = new ArrayList<>();
                    for (Object value : iterable) {
                        if (!((RelayEntry) value).sticky) {
                            list.add(value);
                        }
                    }
                    RelayEntry worst = (RelayEntry) CollectionUtils.minOrNull(list, comparator);
                    if (worst != null) {
                        entries.remove(Integer.valueOf(worst.sourceId));
                    } else {
                        if (!sticky) {
                            return;
                        }
                        Set keys = entries.keySet();
                        entries.remove(CollectionUtils.firstOf((Iterable) keys));
                    }
                }
                entries.put(sourceId, new RelayEntry(sourceId, beaconCounter, hops, copy, sticky, now));
            }
            relayUpdates += 1L;
            return;
        }
    }

    // Epochs are 15-minute windows of the wall clock; the id table covers the previous, current and next one.
    public final void refreshEpoch() {
        // floorDiv keeps negative wall times in the right window; for example, 2,700,000 ms gives
        // epoch 3. The id table is built only when the epoch changes, covering 3 epochs for each
        // of the 16 slots.
        long epoch = Math.floorDiv(((Number) wallClock.invoke()).longValue(), 900000L);
        if (epoch != idTableEpoch) {
            idTableEpoch = epoch;
            HashMap table = this.idTable;
            table.clear();
            for (Number offset : (List<Number>) CollectionUtils.sorted(new IntStepRange(-1, 1, 1), new Comparators(9))) {
                int delta = offset.intValue();
                for (int i = 0; i < 16; i++) {
                    long candidate = delta + epoch;
                    byte[] id = encoder.ephemeralId(i, candidate);
                    int high = (id[0] & 0xff) << 24;
                    // Two ids that share their first four bytes share a key, and the later put
                    // wins.
                    table.put((id[1] & 0xff) << 16 | high | (id[2] & 0xff) << 8 | id[3] & 0xff, new EpochSlot(candidate, i));
                }
            }
        }
        // Entering a new epoch starts its counter sequence through resetCounterForEpoch.
        if (epoch != currentEpoch) {
            currentEpoch = epoch;
            resetCounterForEpoch(epoch);
        }
    }

    public final ReadOnlyState getPairingFlow() {
        return pairingFlow;
    }

    public final int getSlot() {
        return slot;
    }

    // Finds peers that went quiet while another slot of the same session kept being heard.
    public final Map findRotations(long now) {
        HashMap peers = this.peers;
        // A peer counts as rotated when it has a session, was heard directly but not for 90
        // seconds or more, and another slot with that session was heard directly within 60
        // seconds. That other slot must also have started its session after the peer's last direct
        // contact and must not be in linkedPairs. The most recently heard candidate wins. For
        // example, slot 3 last heard at 10,000, with now at 120,000, and slot 7 started at 50,000
        // and heard at 100,000, gives {3 -> 7}. Fewer than two peers always gives an empty map.
        if (peers.size() >= 2) {
            Map result = null;
            for (Object value : peers.values()) {
                PeerState peer = (PeerState) value;
                int peerSlot = peer.slot;
                if (peer.sessionId != 0L) {
                    long lastDirect = peer.lastDirectAt;
                    if (lastDirect > 0L && now - lastDirect >= 90000L) {
                        PeerState best = null;
                        for (Object otherValue : peers.values()) {
                            PeerState other = (PeerState) otherValue;
                            int otherSlot = other.slot;
                            if (otherSlot != peerSlot) {
                                long session = other.sessionId;
                                if (session != 0L && session == peer.sessionId) {
                                    long otherDirect = other.lastDirectAt;
                                    if (otherDirect > 0L && now - otherDirect <= 60000L) {
                                        Long pair = (long) Math.min(peerSlot, otherSlot) << 32 | Math.max(peerSlot, otherSlot);
                                        if (!linkedPairs.contains(pair) && peer.lastDirectAt < other.sessionStartedAt
                                                && (best == null || other.lastDirectAt > best.lastDirectAt)) {
                                            best = other;
                                        }
                                    }
                                }
                            }
                        }
                        if (best != null) {
                            if (result == null) {
                                result = new HashMap<>();
                            }
                            result.put(peerSlot, best.slot);
                        }
                    }
                }
            }
            if (result != null) {
                return result;
            }
        }
        return EmptyMapInstance.VALUE;
    }

    /**
     * Returns a set built from the peer keys while holding the lock.
     */
    public final synchronized Set peerSlots() {
        Set keys = peers.keySet();
        return CollectionUtils.toSet((Iterable) keys);
    }

    /**
     * A contact is stale when it is rotating, was never heard directly, is not linked to a slot,
     * has at least 60 sightings and was first seen an hour or more ago; snapshot counts these.
     */
    public final boolean isStaleContact(Contact contact, long now) {
        return contact.rotating && !contact.sawDirect && contact.linkedSlot == null && contact.sightings >= 60
                && now - contact.firstSeenAt >= 3600000L;
    }

    /**
     * Counts contacts seen within the last 60 seconds; nextAdvertisement uses the count to thin
     * out relaying.
     */
    public final int recentContactCount(long now) {
        HashMap contacts = this.contacts;
        boolean empty = contacts.isEmpty();
        int count = 0;
        if (empty) {
            return 0;
        }
        for (Map.Entry entry : (Set<Map.Entry>) contacts.entrySet()) {
            if (now - ((Contact) entry.getValue()).lastSeenAt <= 60000L) {
                count++;
            }
        }
        return count;
    }

    /**
     * Refreshes first so the id belongs to the current wall-clock epoch.
     */
    public final synchronized byte[] ephemeralIdFor(int slot) {
        refreshEpoch();
        return encoder.ephemeralId(slot, currentEpoch);
    }

    /**
     * Picks what to broadcast on this tick and returns an empty array when there is nothing to
     * send. It refreshes the epoch and pairing, updates isolation (no contact for more than 8
     * seconds), then thins relaying by contact density. With a non-negative slot, four ticks of
     * every five try a relay first. Otherwise, or when no relay is picked, the own payload is
     * used, rebuilt if missing or at least 2 seconds old. If that payload is unavailable, a relay
     * is tried again.
     */
    public final synchronized byte[] nextAdvertisement() {
        long now = ((Number) elapsedClock.invoke()).longValue();
        refreshEpoch();
        updatePairing(now);
        long lastContact = lastContactAt;
        boolean alone;
        if (lastContact != Long.MIN_VALUE && now - lastContact <= 8000L) {
            alone = false;
        } else {
            alone = true;
        }
        isolated = alone;
        // Leaving isolation resets the send count and send time of every sticky relay.
        if (wasIsolated && !alone) {
            // someone is back in range: sticky relays start over
            for (Object value : ((LinkedHashMap) relayTable.entries).values()) {
                RelayEntry entry = (RelayEntry) value;
                if (entry.sticky) {
                    entry.sendCount = 0;
                    entry.lastSentAt = now;
                }
            }
        }
        wasIsolated = alone;
        RelayMode mode = relayPolicy.mode;
        long tick = tickCount += 1L;
        int recent = recentContactCount(now);
        // relay less often when many contacts are around
        int divisor;
        // Above 40 recent contacts relays run only on every divisor-th tick. For example, 60
        // contacts give ceil(20 * 0.075 + 1) = 3, so one tick in three.
        if (recent <= 40 || (divisor = (int) Math.ceil((recent - 40) * 0.075 + 1.0)) < 1) {
            divisor = 1;
        }
        boolean onTick = tick % divisor == 0L;
        boolean relayAllowed;
        if (mode != RelayMode.NONE && onTick) {
            relayAllowed = true;
        } else {
            relayAllowed = false;
        }
        boolean fullRelay;
        if (mode == RelayMode.FULL) {
            fullRelay = true;
        } else {
            fullRelay = false;
        }
        // Relay-only mode: nothing of its own to send, so only the relay table is used and no send
        // counters are bumped.
        if (slot < 0) {
            if (!relayAllowed) {
                return new byte[0];
            }
            RelayEntry entry = relayTable.pickNext(now, alone, fullRelay);
            return entry != null ? entry.payload : new byte[0];
        }
        // every fifth tick is reserved for the own advertisement
        if ((rotation = (rotation + 1) % 5) != 0 && relayAllowed) {
            RelayEntry entry = relayTable.pickNext(now, alone, fullRelay);
            if (entry != null) {
                if (entry.sticky) {
                    stickyRelaysSent += 1L;
                } else {
                    relaysSent += 1L;
                }
                return entry.payload;
            }
        }
        if (this.payload == null || now - payloadBuiltAt >= 2000L) {
            rebuildPayload(now);
        }
        byte[] own = this.payload;
        if (own == null) {
            // A missing own payload (waiting for a counter echo, exhausted, or encode failure)
            // falls back to a relay so the tick is not wasted.
            if (!relayAllowed) {
                return new byte[0];
            }
            RelayEntry entry = relayTable.pickNext(now, alone, fullRelay);
            if (entry == null) {
                return new byte[0];
            }
            if (entry.sticky) {
                stickyRelaysSent += 1L;
            } else {
                relaysSent += 1L;
            }
            return entry.payload;
        }
        ownAdvertisements += 1L;
        return own;
    }

    /**
     * Records one sighting of a source. Above 1024 entries expired contacts are pruned before
     * inserting. Sightings stop at Integer.MAX_VALUE, and a hop count of 0 marks the contact as
     * heard directly. lastContactAt drives the isolation check in nextAdvertisement.
     */
    public final void onContact(int sourceId, int hops, long now, long sessionId) {
        HashMap contacts = this.contacts;
        if (contacts.size() > 1024) {
            pruneContacts(now);
        }
        Integer key = sessionId != 0L ? (int) sessionId : sourceId;
        Object existing = contacts.get(key);
        if (existing == null) {
            existing = new Contact(now, sessionId != 0L);
            contacts.put(key, existing);
        }
        Contact contact = (Contact) existing;
        contact.lastSeenAt = now;
        int sightings = contact.sightings;
        if (sightings < Integer.MAX_VALUE) {
            contact.sightings = sightings + 1;
        }
        if (hops == 0) {
            contact.sawDirect = true;
        }
        lastContactAt = now;
    }

    /**
     * Records a beacon that carried a counter ahead of this device's own. It compares against the
     * highest recorded counter for the current epoch, or 0 when none is recorded. Relayed beacons
     * count only if their counter is higher; direct ones always count. The last remote and local
     * values are kept for snapshot.
     */
    public final void onNewerCounter(ReceivedBeacon beacon, long seenAt, long sequence) {
        Long key = currentEpoch;
        Integer own = (Integer) counterByEpoch.get(key);
        int ownCounter;
        if (own != null) {
            ownCounter = own;
        } else {
            ownCounter = 0;
        }
        boolean direct;
        if (beacon.hops == 0) {
            direct = true;
        } else {
            direct = false;
        }
        int beaconCounter = beacon.counter;
        if (!direct && beaconCounter <= ownCounter) {
            return;
        }
        newerCounterSeen += 1L;
        this.lastNewerCounterAt = seenAt;
        if (direct) {
            directNewerCount += 1L;
        } else {
            relayedNewerCount += 1L;
        }
        this.lastNewerCounterSequence = sequence;
        newerCounterRemote = beaconCounter;
        newerCounterLocal = ownCounter;
    }

    /**
     * Keeps the highest value per epoch and only ever raises latestCounterEpoch, then removes the
     * keys matched by an ExpiryPredicate built from this epoch.
     */
    public final void recordCounter(int value, long epoch) {
        Long key = epoch;
        HashMap counters = this.counterByEpoch;
        Integer known = (Integer) counters.get(key);
        if (known == null || value > known.intValue()) {
            counters.put(epoch, value);
        }
        if (epoch > this.latestCounterEpoch) {
            this.latestCounterEpoch = epoch;
        }
        Set keys = counters.keySet();
        MutableIterables.removeAll((Iterable) keys, new ExpiryPredicate(epoch, 0));
    }

    /**
     * Removes in place the contact entries matched by an ExpiryPredicate built from now and this
     * scheduler.
     */
    public final void pruneContacts(long now) {
        Collection entries = contacts.entrySet();
        ExpiryPredicate expired = new ExpiryPredicate(now, this);
        entries.removeIf(new PredicateAdapter(0, expired));
    }

    /**
     * Builds one PeerSnapshot per peer, converting elapsed times to wall times and attaching the
     * rotation target from findRotations. The map is published only when it differs from the
     * current value, so listeners see no repeated emissions. A status code that StatusCodes cannot
     * map has no timeout and is shown as is.
     */
    public final void publishPeers() {
        long now = ((Number) elapsedClock.invoke()).longValue();
        long wallNow = ((Number) this.wallClock.invoke()).longValue();
        Map rotations = findRotations(now);
        Set entries = peers.entrySet();
        Iterable iterable = (Iterable) entries;
        int capacity = MapUtils.capacityFor(IterableUtils.sizeOrDefault(iterable, 10));
        // The initial capacity is never below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map snapshots = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            Integer key = (Integer) entry.getKey();
            PeerState peer = (PeerState) entry.getValue();
            Status peerStatus = StatusCodes.fromCode(peer.statusCode);
            Long timeout;
            if (peerStatus != null) {
                timeout = statusTimeout(peerStatus);
            } else {
                timeout = null;
            }
            // a temporary status is shown as 0 once the peer has been silent longer than it lasts
            int shownStatus;
            if (timeout != null) {
                long limit = timeout;
                long heard = peer.lastHeardAt;
                if (heard > 0L && now - heard > limit) {
                    shownStatus = 0;
                } else {
                    shownStatus = peer.statusCode;
                }
            } else {
                shownStatus = peer.statusCode;
            }
            long lastHeard = toWallTime(peer.lastHeardAt, now, wallNow);
            long lastDirect = toWallTime(peer.lastDirectAt, now, wallNow);
            long locationAt = toWallTime(peer.locationAt, now, wallNow);
            Integer rotatedTo = (Integer) rotations.get(key);
            snapshots.put(key, new PeerSnapshot(peer.slot, peer.epoch, peer.counter, peer.hops, lastHeard, lastDirect,
                    peer.rssiFast, peer.trend, peer.gridX, peer.gridY, locationAt, peer.locationRelayed, shownStatus,
                    peer.uwbCapable, peer.auxCapable, peer.extendedFlag, peer.uwbAddress, rotatedTo));
        }
        MutableState state = this.peersState;
        if (!snapshots.equals(state.getValue())) {
            state.update(null, snapshots);
        }
    }

    /**
     * Builds the own payload for the current epoch and stores it with its build time. When waiting
     * for a counter echo or exhausted it stores null instead. The counter is incremented and
     * recorded before encoding, so a failed encode still uses it up; a null from the encoder marks
     * the epoch exhausted. The timestamp is set on every exit so nextAdvertisement does not retry
     * sooner than 2 seconds.
     */
    public final void rebuildPayload(long now) {
        if (this.slot < 0) {
            return;
        }
        refreshEpoch();
        if (waitingForCounter) {
            payload = null;
            this.payloadBuiltAt = now;
            return;
        }
        if (!counterExhausted) {
            int current = this.counter;
            if (current < 4095) {
                recordCounter(this.counter = current + 1, this.currentEpoch);
                int temporary = this.temporaryStatus;
                // An expired temporary status falls back to baseStatus here even if
                // clearTemporaryStatus has not run yet.
                int status = temporary < 0 || now >= temporaryStatusUntil ? baseStatus.code : temporary;
                boolean uwb = uwbCapable;
                int flags;
                if (uwb) {
                    flags = 4;
                } else {
                    flags = 0;
                }
                if (auxCapable) {
                    flags |= 2;
                }
                // while a pinned location is active it goes out on every odd counter
                if (now < pinnedUntil && (this.counter & 1) == 1) {
                    byte[] built = encoder.encode(this.currentEpoch, this.slot, this.counter, 10, flags | 1,
                            this.config.grid.encode(pinnedX, pinnedY));
                    if (built == null) {
                        encodeFailures += 1L;
                        counterExhausted = true;
                        payload = null;
                        this.payloadBuiltAt = now;
                        return;
                    }
                    payload = built;
                    this.payloadBuiltAt = now;
                    return;
                }
                // Status code 2 sends no extra bytes at all, neither location nor a UWB offer.
                boolean locationSuppressed = status == 2;
                boolean inGrid;
                boolean offerUwb;
                // The offer is sent only before its deadline and only within the epoch it was made
                // in, so it stops at the next epoch boundary.
                if (uwb && uwbShortAddr >= 0 && now < uwbOfferDeadline) {
                    inGrid = false;
                    if (uwbOfferEpoch == this.currentEpoch) {
                        offerUwb = true;
                    } else {
                        offerUwb = false;
                    }
                } else {
                    inGrid = false;
                    offerUwb = false;
                }
                byte[] extra;
                if (!locationSuppressed) {
                    if (offerUwb) {
                        int shortAddr = uwbShortAddr;
                        int sessionKey = uwbSessionKey;
                        if (shortAddr < 0 || shortAddr >= 65536) {
                            throw new IllegalArgumentException("short addr out of range");
                        }
                        // Big-endian short address then session key, the 6-byte layout
                        // onPeerBeacon decodes.
                        extra = new byte[]{(byte) (shortAddr >>> 8), (byte) shortAddr, (byte) (sessionKey >>> 24),
                                (byte) (sessionKey >>> 16), (byte) (sessionKey >>> 8), (byte) sessionKey};
                    } else {
                        long updated = locationUpdatedAt;
                        // Location is sent only if updated within the last 30 seconds and inside
                        // the grid bounds, and only then is flag bit 1 set.
                        boolean fresh = updated != Long.MIN_VALUE && now - updated <= 30000L;
                        Grid grid = this.config.grid;
                        int x = this.gridX;
                        int y = gridY;
                        int minX = grid.minX;
                        if (x <= grid.maxX && minX <= x) {
                            int minY = grid.minY;
                            if (y <= grid.maxY && minY <= y) {
                                inGrid = true;
                            }
                        }
                        if (!fresh || !inGrid) {
                            extra = null;
                        } else {
                            flags |= 1;
                            extra = grid.encode(x, y);
                        }
                    }
                } else {
                    extra = null;
                }
                byte[] built = this.encoder.encode(this.currentEpoch, this.slot, this.counter, status, flags, extra);
                if (built == null) {
                    encodeFailures += 1L;
                    counterExhausted = true;
                    payload = null;
                    this.payloadBuiltAt = now;
                    return;
                }
                payload = built;
                this.payloadBuiltAt = now;
                return;
            }
        }
        // Reached when already exhausted or when the counter has reached 4095.
        counterExhausted = true;
        payload = null;
        this.payloadBuiltAt = now;
    }

    /**
     * Expires pairing entries and publishes the current candidate. The null-keyed entry expires
     * when pinnedUntil passes; the others expire 120 seconds after their info time. Expired keys
     * are collected first and removed afterwards so the map is not changed while it is being
     * iterated. The pinned entry wins; otherwise the newest info time wins, and a tie keeps the
     * first one iterated. Nothing is published when the value is unchanged.
     */
    public final void updatePairing(long now) {
        LinkedHashMap expired = new LinkedHashMap<>();
        HashMap pairings = this.pairings;
        for (Map.Entry entry : (Set<Map.Entry>) pairings.entrySet()) {
            Integer key = (Integer) entry.getKey();
            PairingEntry value = (PairingEntry) entry.getValue();
            if (key == null ? now >= pinnedUntil : now - value.info.time > 120000L) {
                expired.put(entry.getKey(), entry.getValue());
            }
        }
        for (Integer key : (Set<Integer>) expired.keySet()) {
            pairings.remove(key);
        }
        Candidate published = null;
        PairingEntry pinned = (PairingEntry) pairings.get(null);
        Candidate info;
        if (pinned != null) {
            info = pinned.info;
        } else {
            // otherwise the most recently received one
            Collection values = pairings.values();
            Iterator iterator = ((Iterable) values).iterator();
            Object latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    long latestAt = ((PairingEntry) latest).info.time;
                    do {
                        Object next = iterator.next();
                        long nextAt = ((PairingEntry) next).info.time;
                        if (latestAt < nextAt) {
                            latest = next;
                            latestAt = nextAt;
                        }
                    } while (iterator.hasNext());
                }
            }
            PairingEntry latestEntry = (PairingEntry) latest;
            if (latestEntry != null) {
                info = latestEntry.info;
            } else {
                info = null;
            }
        }
        if (info != null) {
            // The candidate's time is converted from the elapsed clock to wall time for listeners.
            long receivedAt = toWallTime(info.time, now, ((Number) this.wallClock.invoke()).longValue());
            int peerId = info.lat;
            int channel = info.lon;
            Integer infoSlot = info.slot;
            published = new Candidate(peerId, channel, infoSlot, receivedAt);
        }
        MutableState state = this.pairingState;
        if (!Objects.equals(state.getValue(), published)) {
            state.setValue(published);
        }
    }

    /**
     * Takes a counter echoed back for the current epoch and ignores echoes for any other epoch. A
     * value outside 0..4095 exhausts the epoch. If the highest known value is not ahead of the
     * local counter and the epoch is not exhausted, it only records it and unblocks. Otherwise it
     * jumps to 8 above that value: for example, a counter of 10 and an echo of 50 give 58, so the
     * next payload sends 59.
     */
    public final synchronized void onCounterEcho(int value, long epoch) {
        refreshEpoch();
        if (currentEpoch != epoch) {
            return;
        }
        boolean exhausted = true;
        int cap = 4095;
        if (value >= 0 && value <= 4095) {
            Integer known = (Integer) counterByEpoch.get(epoch);
            int highest = Math.max(value, known != null ? known.intValue() : 0);
            if (highest <= counter && !counterExhausted) {
                waitingForCounter = false;
                recordCounter(highest, epoch);
                return;
            }
            recordCounter(highest, epoch);
            waitingForCounter = false;
            highest += 8;
            if (highest <= 4095) {
                exhausted = false;
            }
            counterExhausted = exhausted;
            counter = !exhausted ? highest : cap;
            // Clearing payload makes nextAdvertisement rebuild with the new counter even though
            // payloadBuiltAt is unchanged.
            payload = null;
            return;
        }
        counterExhausted = true;
        counter = 4095;
        payload = null;
    }

    /**
     * Locked entry point; applyStatus holds the logic and takes no lock itself.
     */
    public final synchronized void setStatus(Status status) {
        applyStatus(status);
    }

    /**
     * Statuses with a timeout overlay baseStatus until they expire and leave it unchanged.
     * Permanent ones replace baseStatus and clear any overlay. Either way the payload is rebuilt
     * at once, which uses up a counter value.
     */
    public final void applyStatus(Status status) {
        if (status == Status.SIDEQUEST) {
            throw new IllegalArgumentException("SIDEQUEST is a deprecated label, not a settable status");
        }
        Long timeout = statusTimeout(status);
        TimeSourceFunction clock = this.elapsedClock;
        if (timeout != null) {
            temporaryStatus = status.code;
            long now = ((Number) clock.invoke()).longValue();
            temporaryStatusUntil = timeout + now;
        } else {
            this.baseStatus = status;
            temporaryStatus = -1;
            temporaryStatusUntil = 0L;
        }
        rebuildPayload(((Number) clock.invoke()).longValue());
    }

    /**
     * Prunes contacts and publishes peers first, then gathers counters and relay figures into one
     * Snapshot. The snapshot is published on every call, unlike publishPeers, and also returned.
     */
    public final synchronized Snapshot snapshot() {
        long now = ((Number) this.elapsedClock.invoke()).longValue();
        pruneContacts(now);
        publishPeers();
        long epoch = this.currentEpoch;
        // Before the first refreshEpoch the epoch is worked out from the wall clock for display
        // only; currentEpoch is left as it is.
        long shownEpoch = epoch == Long.MIN_VALUE ? Math.floorDiv(((Number) this.wallClock.invoke()).longValue(), 900000L) : epoch;
        int counter = this.counter;
        int temporary = this.temporaryStatus;
        int status = temporary >= 0 && now < temporaryStatusUntil ? temporary : baseStatus.code;
        long remaining = 0L;
        // Remaining time is clamped at 0, so an expired but uncleared temporary status reports 0
        // rather than a negative value.
        if (temporary >= 0) {
            long left = temporaryStatusUntil - now;
            remaining = left < 0L ? 0L : left;
        }
        long received = packetsReceived;
        long decoded = packetsDecoded;
        long ignored = packetsIgnored;
        long relayed = packetsRelayed;
        long duplicate = packetsDuplicate;
        long rejected = packetsRejected;
        long[] hops = hopHistogram;
        int length = hops.length;
        List hopList;
        if (length != 0) {
            if (length != 1) {
                ArrayList list = new ArrayList<>(hops.length);
                hopList = list;
                for (long count : hops) {
                    list.add(Long.valueOf(count));
                }
            } else {
                hopList = ListUtils.singletonList(hops[0]);
            }
        } else {
            hopList = EmptyListInstance.VALUE;
        }
        long lastPacket = toWallTime(lastPacketAt, now, ((Number) this.wallClock.invoke()).longValue());
        long scans = this.scanWindows;
        long newerSeen = this.newerCounterSeen;
        long directNewer = this.directNewerCount;
        long relayedNewer = this.relayedNewerCount;
        long newerSequence = this.lastNewerCounterSequence;
        int newerRemote = this.newerCounterRemote;
        int newerLocal = this.newerCounterLocal;
        long newerAt = this.lastNewerCounterAt;
        boolean recentNewer = newerAt > 0L && now - newerAt < 60000L;
        long relayIn = this.relayReceived;
        long relayChanges = this.relayUpdates;
        long relayDrops = this.relayDropped;
        int relaySize = ((LinkedHashMap) relayTable.entries).size();
        String mode = relayPolicy.mode.name();
        double ratio = relayPolicy.ratio;
        long ownSent = this.ownAdvertisements;
        long stickySent = this.stickyRelaysSent;
        long relaySent = this.relaysSent;
        int contactCount = contacts.size();
        int peerCount = peers.size();
        Collection values = contacts.values();
        Iterable iterable = (Iterable) values;
        int staleContacts;
        if (((Collection) iterable).isEmpty()) {
            staleContacts = 0;
        } else {
            staleContacts = 0;
            for (Contact contact : (Iterable<Contact>) iterable) {
                // The negative check catches an int overflow of the count and raises it through
                // ListUtils.
                if (isStaleContact(contact, now) && ++staleContacts < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Blocked only matters when this device sends its own payload, so relay-only mode always
        // reports false.
        boolean counterBlocked = slot >= 0 && (counterExhausted || waitingForCounter);
        long failures = this.encodeFailures;
        int rotationCount = findRotations(now).size();
        Snapshot stats = new Snapshot(shownEpoch, counter, status, remaining, received, decoded, ignored,
                relayed, duplicate, rejected, hopList, mode, ratio, lastPacket, relayIn, relayChanges, relayDrops,
                relaySize, ownSent, stickySent, relaySent, contactCount, peerCount, staleContacts, counterBlocked,
                failures, scans, newerSeen, recentNewer, directNewer, relayedNewer, newerSequence, newerRemote,
                newerLocal, rotationCount);
        MutableState state = this.statsState;
        state.update(null, stats);
        return stats;
    }
}
