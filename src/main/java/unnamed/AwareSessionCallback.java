/*
 * Routes Wi-Fi Aware discovery callbacks into an AwarePublisher, with kind choosing the role: kind
 * 0 handles publish events and kind 1 subscribe events, while callbacks outside a kind's role go
 * to the platform default. Started sessions are stored on the owner and cleared on termination,
 * failures and terminations raise the owner's death counters, and each event is written to the
 * owner's log. Discovered peers are handed to the owner's recordPeerUpdate with their service info
 * and distance.
 */
package unnamed;

import android.net.wifi.aware.DiscoverySessionCallback;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.PublishDiscoverySession;
import android.net.wifi.aware.SubscribeDiscoverySession;

import java.util.List;

public final class AwareSessionCallback extends DiscoverySessionCallback {
    public final AwarePublisher owner;
    /**
     * 0 selects the publish role and 1 the subscribe role.
     */
    public final int kind;



    public AwareSessionCallback(AwarePublisher publisher, int kind) {
        this.kind = kind;
        this.owner = publisher;
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public void onPublishStarted(PublishDiscoverySession p) {
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(p, "p");
                 owner.publishSession = p;
                 owner.log.log("aware_publishing");
                return;
            default:
                super.onPublishStarted(p);
                return;
        }
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public void onSessionConfigFailed() {
        switch (this.kind) {
            case 0:
                 // A publish config failure raises the same counter that a publish termination
                 // does.
                 owner.publishDeathCount++;
                 owner.log.log("aware_publish_failed");
                return;
            default:
                super.onSessionConfigFailed();
                return;
        }
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public final void onSessionTerminated() {
        switch (this.kind) {
            case 0:
                 owner.publishDeathCount++;
                 // The ended session is dropped so the owner no longer holds it.
                 owner.publishSession = null;
                 owner.log.log("aware_publish_died", new Pair("deaths", Long.valueOf( owner.publishDeathCount)));
                return;
            // Any kind other than 0 lands here, so termination is treated as a subscribe death;
            // the count rises before it is logged, so the first termination reports deaths 1.
            default:
                 owner.subscribeDeathCount++;
                 owner.subscribeSession = null;
                 owner.log.log("aware_subscribe_died", new Pair("deaths", Long.valueOf( owner.subscribeDeathCount)));
                return;
        }
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public void onSubscribeStarted(SubscribeDiscoverySession sd) {
        switch (this.kind) {
            case 1:
                Checks.checkNotNullParameter(sd, "sd");
                 owner.subscribeSession = sd;
                 owner.log.log("aware_subscribed");
                return;
            default:
                super.onSubscribeStarted(sd);
                return;
        }
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public void onServiceDiscovered(PeerHandle peer, byte[] serviceSpecificInfo, List<byte[]> matchFilter) {
        switch (this.kind) {
            case 1:
                Checks.checkNotNullParameter(peer, "peer");
                 // Plain discovery carries no distance, so -1 is passed in its place.
                 AwarePublisher.recordPeerUpdate(owner, peer, serviceSpecificInfo, -1);
                return;
            default:
                super.onServiceDiscovered(peer, serviceSpecificInfo, matchFilter);
                return;
        }
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public void onServiceDiscoveredWithinRange(PeerHandle peer, byte[] serviceSpecificInfo, List<byte[]> matchFilter, int distanceMm) {
        switch (this.kind) {
            case 1:
                Checks.checkNotNullParameter(peer, "peer");
                 // Ranged discovery passes the measured distance in millimetres on to the same
                 // handler.
                 AwarePublisher.recordPeerUpdate(owner, peer, serviceSpecificInfo, distanceMm);
                return;
            default:
                super.onServiceDiscoveredWithinRange(peer, serviceSpecificInfo, matchFilter, distanceMm);
                return;
        }
    }
}
