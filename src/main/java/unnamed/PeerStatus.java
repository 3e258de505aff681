package unnamed;

/**
 * Status a member broadcasts, as the sonar/compass draws it: on my way, identifying (showing
 * their colour), finale, and solo mission among the wire statuses of {@link Status} (same codes).
 * The mapping from the wire code is PeerStatusLookup.fromCode.
 */
public enum PeerStatus {
    VIBING(0),
    COME_TO_ME(1),
    SOLO_MISSION(2),
    SIDEQUEST(3),
    TOILET(4),
    SUPPLY_RUN(5),
    OMW(7),
    IDENTIFY(8),
    FINALE(9),
    MEET_HERE(10);

    public final int code;

    PeerStatus(int code) {
        this.code = code;
    }
}
