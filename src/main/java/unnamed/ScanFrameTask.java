package unnamed;

/**
 * One mesh frame heard by the scanner, handled on the scanner's handler thread: the scanner's
 * yield counters are updated (frames this window, distinct senders, per-phase and coded-PHY
 * counts), then the frame goes to the scheduler's listener (the MeshNode).
 */
public final class ScanFrameTask implements Runnable {
    public final BleScanController controller;
    public final byte[] frame;
    public final int rssi;
    public final boolean coded;
    public final long addressHash;

    public ScanFrameTask(BleScanController controller, byte[] frame, int rssi, boolean coded, long addressHash) {
        this.controller = controller;
        this.frame = frame;
        this.rssi = rssi;
        this.coded = coded;
        this.addressHash = addressHash;
    }

    @Override
    public void run() {
        BleScanController c = this.controller;
        // One clock read per frame, so the match times and the listener all see the same now.
        long now = ((Number) c.clock.invoke()).longValue();
        // tierStartMs counts frames in the current 10 s window (TaskRunner turns it into a rate).
        c.tierStartMs++;
        // A zero hash is never added to the distinct senders.
        if (addressHash != 0L) {
            c.seenCallbacks.add(Long.valueOf(addressHash));
        }
        // Each frame counts toward exactly one phase, the one in effect when the frame is handled.
        if (c.phase == ScanPhase.REACH) {
            c.reachCount++;
        } else {
            c.floorCount++;
        }
        if (coded) {
            c.volatileFlagE++;
        }
        // 0 means no match yet, so only the first frame sets it.
        if (c.firstMatchMs == 0L) {
            c.firstMatchMs = now;
        }
        c.lastMatchMs = now;
        c.lastValue = rssi;
        // The counters are updated even with no listener. In that case the frame goes no further.
        Listener listener = c.engine.listener;
        if (listener != null) {
            listener.onFrame(frame, rssi, coded, addressHash, now);
        }
    }
}
