package unnamed;

/**
 * The status levels the radar names and colours (StatusUi), each with its wire code (the code of
 * the matching {@link Status}).
 */
public enum StatusLevel {
    /**
     * Declaration order is the order fromWire scans in.
     */
    VIBING(Status.VIBING),
    COME_TO_ME(Status.COME_TO_ME),
    SOLO_MISSION(Status.SOLO_MISSION),
    TOILET(Status.TOILET),
    SUPPLY_RUN(Status.SUPPLY_RUN),
    OMW(Status.OMW),
    IDENTIFY(Status.IDENTIFY),
    FINALE(Status.FINALE),
    MEET_HERE(Status.MEET_HERE);

    /** The Kotlin companion of the level type (lookups are in StatusLevels). */
    public static final Companion Companion = new Companion();

    public final Status status;
    /**
     * Copied from status.code once at construction, so lookups compare plain ints.
     */
    public final int wire;

    StatusLevel(Status status) {
        this.status = status;
        this.wire = status.code;
    }

    /**
     * It has no members.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
