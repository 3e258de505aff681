package unnamed;

/**
 * Receives every mesh frame the scanner hears (SlotScheduler.listener, set by the MeshNode that
 * owns the scheduler). Called on the scanner's handler thread.
 */
public interface Listener {
    /**
     * Runs on the scanner's handler thread, so work done here delays the frames heard after it.
     */
    void onFrame(byte[] frame, int rssi, boolean coded, long addressHash, long now);
}
