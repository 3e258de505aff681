package unnamed;

/** The broadcast status of a wire code, as the sonar colours it. */
public final class PeerStatusLookup {
    private PeerStatusLookup() {
    }

    /** The status with this wire code, or null for a code no status has. */
    public static PeerStatus fromCode(int code) {
        for (PeerStatus status : PeerStatus.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
