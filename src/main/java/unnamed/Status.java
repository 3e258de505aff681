package unnamed;

/**
 * The status a member broadcasts in its beacon (4 bits on the wire). The ordinal equals the wire
 * code, so SlotScheduler.statusTimeout (which switches on the ordinal) and the code agree. Timed
 * statuses fall back to the base status when their time is up (see SlotScheduler.statusTimeout and
 * MeshParams: ping/come-to-me 30 min, toilet and supply run 30 min, on my way 20 min, identify
 * 1 min, finale 5 min). SIDEQUEST is an old label that can no longer be set.
 */
public enum Status implements DefaultModifiers {
    VIBING(0),
    COME_TO_ME(1),
    /** Going solo: the beacon carries no location or UWB extra. */
    SOLO_MISSION(2),
    SIDEQUEST(3),
    TOILET(4),
    SUPPLY_RUN(5),
    /** Code 6 has no status in this version; a beacon carrying it shows as "Status 6". */
    CODE_6(6),
    OMW(7),
    IDENTIFY(8),
    FINALE(9),
    /** Sent with the pinned meeting point on odd counters (SlotScheduler.rebuildPayload). */
    MEET_HERE(10);

    /**
     * Must equal the ordinal, because SlotScheduler.statusTimeout switches on the ordinal. Adding
     * a status out of order or skipping a code breaks that.
     */
    public final int code;

    Status(int code) {
        this.code = code;
    }
}
