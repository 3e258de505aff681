package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.PublishDiscoverySession;
import android.net.wifi.aware.SubscribeDiscoverySession;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareSession;
import android.os.Handler;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The Wi-Fi Aware soak: while attached the phone publishes and subscribes the mesh's Aware
 * service ("org.fentatro.taware"), re-publishes every 60 s with a fresh status (TaskRunner kind 1)
 * and counts what it hears: discoveries, fresh or repeated (stale) statuses per peer, the last
 * measured distance, and how often the NAN link or a session died. All callbacks run on handler.
 */
public final class AwarePublisher {
    public final Context context;
    public final AnalyticsLogger log;
    public final Handler handler;
    /** Null when the phone has no Wi-Fi Aware. */
    public final WifiAwareManager wifiAware;
    /** The 60 s re-publish (TaskRunner kind 1). */
    public final TaskRunner reusableCallback;
    /** A random id for this publisher, sent in every status. */
    public final short nodeId;

    public boolean attached;
    /** When the start was asked for (elapsed ms). */
    public long attachTimeMs;
    /** When Aware attached (elapsed ms); 0 until then. */
    public long startedAtMs;
    public WifiAwareSession session;
    public PublishDiscoverySession publishSession;
    public SubscribeDiscoverySession subscribeSession;

    public long publishCount;
    public long discoveries;
    public long freshCount;
    public long staleCount;
    /** Last measured distance in mm, or -1 when none was measured. */
    public int distanceMm = -1;
    public long attachFailures;
    public long deathsNan;
    public long publishDeathCount;
    public long subscribeDeathCount;
    /** The last status heard from each peer. */
    public final HashMap<PeerHandle, byte[]> peers = new HashMap<>();

    public AwarePublisher(Context context, AnalyticsLogger log, Handler handler) {
        this.context = context;
        this.log = log;
        this.handler = handler;
        WifiAwareManager manager = null;
        // Checking the feature first leaves wifiAware null on phones without Wi-Fi Aware.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_AWARE)) {
            manager = context.getSystemService(WifiAwareManager.class);
        }
        this.wifiAware = manager;
        this.reusableCallback = new TaskRunner(this, 1);
        // Only the low 16 bits of the random int are kept, so two phones can draw the same id (a
        // chance of 1 in 65536 per pair).
        this.nodeId = (short) new SecureRandom().nextInt();
    }

    /**
     * The status published as service-specific info: "FT", this publisher's id and the publish
     * count, so every re-publish carries new bytes and peers can tell fresh statuses from repeats.
     */
    public byte[] encodeStatus() {
        // 8 bytes, big-endian (ByteBuffer's default): 'F', 'T', the 2-byte id, then publishCount
        // cut to 4 bytes. For example, id 0x1234 with count 5 gives 46 54 12 34 00 00 00 05.
        return ByteBuffer.allocate(8).put((byte) 'F').put((byte) 'T').putShort(nodeId)
                .putInt((int) publishCount).array();
    }

    /** A discovery of peer with its status; distanceMm is -1 when the discovery was not ranged. */
    public static void recordPeerUpdate(AwarePublisher owner, PeerHandle peer, byte[] info, int distanceMm) {
        // Every discovery is counted, whether its status is fresh or stale.
        owner.discoveries++;
        // The status is cloned so later changes to the caller's array do not alter the stored one;
        // a null status is stored as an empty array.
        byte[] previous = owner.peers.put(peer, info == null ? new byte[0] : info.clone());
        // A peer's first status is always fresh. Null is compared as empty, so null after null, or
        // null after an empty status, counts as stale.
        if (previous != null && Arrays.equals(previous, info == null ? new byte[0] : info)) {
            owner.staleCount++;
        } else {
            owner.freshCount++;
        }
        // An unranged discovery keeps the last distance; distanceMm is the latest from any peer,
        // not one per peer.
        if (distanceMm >= 0) {
            owner.distanceMm = distanceMm;
        }
    }

    /** Logs the counters under the given event name ("aware_stats" every minute, "aware_stop"). */
    public void logStats(String event) {
        // 0 before Aware attached. Integer division drops part seconds, so 2999 ms gives 2.
        long upSeconds = startedAtMs > 0 ? (SystemClock.elapsedRealtime() - startedAtMs) / 1000 : 0L;
        // These key names are what the logged event carries; renaming one changes the event.
        log.log(event, new Pair("upS", upSeconds), new Pair("published", publishCount),
                new Pair("discoveries", discoveries), new Pair("fresh", freshCount), new Pair("stale", staleCount),
                new Pair("peers", peers.size()), new Pair("distanceMm", distanceMm),
                new Pair("attachFails", attachFailures), new Pair("nanDeaths", deathsNan),
                new Pair("publishDeaths", publishDeathCount), new Pair("subscribeDeaths", subscribeDeathCount));
    }
}
