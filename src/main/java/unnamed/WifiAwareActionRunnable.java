/*
 * Runnable whose action code picks one operation on a MeshNode controller, with enabled as its
 * argument. Codes 0 and 3 set the scanner's lowPower and tierBoost flags, and any other code above
 * 4 or below 0 sets its enabled flag. Each of these posts a StateRunnable to the scanner's handler
 * only when the value changes. Code 1 chooses a target peer for the scheduler, code 2 may refresh
 * the node and then posts its update runnable, and code 4 starts or stops a Wi-Fi Aware publisher.
 * The two constructors differ only in argument order.
 */
package unnamed;

import android.net.wifi.aware.WifiAwareManager;
import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

public final class WifiAwareActionRunnable implements Runnable {
    public final int action;
    public final boolean enabled;
    public final MeshNode controller;

    public WifiAwareActionRunnable(boolean enabled, MeshNode controller, int action) {
        this.action = action;
        this.enabled = enabled;
        this.controller = controller;
    }

    public WifiAwareActionRunnable(MeshNode controller, boolean enabled, int action) {
        this.action = action;
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                BleScanController n = this.controller.scanner;
                // A null scanner or an unchanged value means nothing is posted.
                if (n != null && n.lowPower != this.enabled) {
                    n.lowPower = this.enabled;
                    n.handler.post(new StateRunnable(n, 2));
                }
                break;
            }

            case 1: {
                // pick the highest-scoring peer outside our own slot
                SlotScheduler slotScheduler = this.controller.scheduler;
                // Only peers outside the scheduler's own slot that have a non-null rssiFast are
                // candidates.
                Iterable values = slotScheduler.peers.values();
                boolean enabled2 = this.enabled;
                ArrayList filtered = new ArrayList();
                for (Object obj : values) {
                    PeerState ps = (PeerState) obj;
                    if (ps.slot != slotScheduler.slot && ps.rssiFast != null) filtered.add(obj);
                }
                Iterator it = filtered.iterator();
                PeerState best;
                if (!it.hasNext()) {
                    best = null;
                } else {
                    Object first = it.next();
                    if (!it.hasNext()) {
                        best = (PeerState) first;
                    } else {
                        double maxScore = ((PeerState) first).rssiFast;
                        do {
                            Object next = it.next();
                            double nextScore = ((PeerState) next).rssiFast;
                            // Only a strictly larger score replaces the current best, so ties keep
                            // the earlier peer. Example: scores -60, -50, -50 select the first -50
                            // peer.
                            if (Double.compare(maxScore, nextScore) < 0) {
                                first = next;
                                maxScore = nextScore;
                            }
                        } while (it.hasNext());
                        best = (PeerState) first;
                    }
                }
                // The chosen peer's slot, or null when no candidate exists.
                Integer targetId = best != null ? best.slot : null;
                SlotScheduler sched = this.controller.scheduler;
                // A one-element set only when enabled and a peer was found; otherwise the
                // scheduler gets Unset.EMPTY.
                sched.knownIds = (enabled2 && targetId != null) ?
                        SavedStateOwners.setOf(targetId) : Unset.EMPTY;
                break;
            }

            case 2: {
                boolean enabled = this.enabled;
                MeshNode node = this.controller;
                // Refresh runs only when enabled, but the update runnable is posted either way.
                if (enabled) node.refresh();
                node.handler.post(node.updateRunnable);
                break;
            }

            case 3: {
                BleScanController ctrl = this.controller.scanner;
                // The anchored flag is logged only on an actual change, together with the posted
                // StateRunnable.
                if (ctrl != null && ctrl.tierBoost != this.enabled) {
                    ctrl.tierBoost = this.enabled;
                    ctrl.log.event("scan_anchor",
                            new KeyValue("anchored", Boolean.valueOf(this.enabled)));
                    ctrl.handler.post(new StateRunnable(ctrl, 1));
                }
                break;
            }

            case 4: {
                boolean active = this.enabled;
                MeshNode ctrl2 = this.controller;
                if (active) {
                    // An existing publisher is kept; a new one is built only when none is stored.
                    if (ctrl2.awarePublisher == null) {
                        AnalyticsLogger log = ctrl2.logger;
                        Handler handler = ctrl2.handler;
                        AwarePublisher pub = new AwarePublisher(
                                ctrl2.context, log, handler);
                        WifiAwareManager mgr = pub.wifiAware;
                        // The attached flag keeps a publisher from attaching twice.
                        if (!pub.attached) {
                            pub.attached = true;
                            pub.attachTimeMs = SystemClock.elapsedRealtime();

                            boolean hasNan = mgr != null;
                            KeyValue p1 = new KeyValue("hasNan", hasNan);
                            boolean avail = mgr != null && mgr.isAvailable();
                            // Logs whether the manager exists and is available before any attach
                            // attempt.
                            log.event("aware_start", p1, new KeyValue("available", avail));

                            // Attaches only when Wi-Fi Aware is available, and schedules
                            // reusableCallback on the same handler 60000 ms (60 s) later.
                            if (mgr != null && mgr.isAvailable()) {
                                mgr.attach(new WifiAwareAttachCallback(pub), handler);
                                handler.postDelayed(pub.reusableCallback, 60000L);
                            }
                        }
                        // Stored even when unavailable, so a later enable does not build a new
                        // publisher.
                        ctrl2.awarePublisher = pub;
                    }
                } else {
                    AwarePublisher pub2 = ctrl2.awarePublisher;
                    // Teardown runs only for an attached publisher: it cancels the delayed
                    // callback, logs stats, closes and clears all three sessions and empties
                    // peers. The reference is cleared in either case.
                    if (pub2 != null && pub2.attached) {
                        pub2.attached = false;
                        pub2.handler.removeCallbacks(pub2.reusableCallback);
                        pub2.logStats("aware_stop");
                        if (pub2.publishSession != null)
                            pub2.publishSession.close();
                        pub2.publishSession = null;
                        if (pub2.subscribeSession != null)
                            pub2.subscribeSession.close();
                        pub2.subscribeSession = null;
                        if (pub2.session != null)
                            pub2.session.close();
                        pub2.session = null;
                        pub2.peers.clear();
                    }
                    ctrl2.awarePublisher = null;
                }
                break;
            }

            default: {
                // Covers every action code outside 0 to 4.
                BleScanController bsc = this.controller.scanner;
                if (bsc != null && bsc.enabled != this.enabled) {
                    bsc.enabled = this.enabled;
                    bsc.handler.post(new StateRunnable(bsc, 0));
                }
                break;
            }
        }
    }
}
