package unnamed;

/** Ends a UWB ranging collection when the peer disconnects. */
public final class PeerDisconnectedException extends RuntimeException {
    public PeerDisconnectedException() {
        super("UWB peer disconnected");
    }
}
