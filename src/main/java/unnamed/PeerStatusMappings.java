package unnamed;

/**
 * The sonar's colour group of each status (index: PeerStatus ordinal): 1-2 calls to gather (come
 * to me, meet here), 3 on my way, 4 identify (the member's own colour), 5-6 short errands (toilet,
 * supply run), 7-9 away or ending (solo mission, side quest, finale); 0 (vibing, unknown) is
 * coloured by age.
 */
public final class PeerStatusMappings {
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[PeerStatus.values().length];
        map[PeerStatus.COME_TO_ME.ordinal()] = 1;
        map[PeerStatus.MEET_HERE.ordinal()] = 2;
        map[PeerStatus.OMW.ordinal()] = 3;
        map[PeerStatus.IDENTIFY.ordinal()] = 4;
        map[PeerStatus.TOILET.ordinal()] = 5;
        map[PeerStatus.SUPPLY_RUN.ordinal()] = 6;
        map[PeerStatus.SOLO_MISSION.ordinal()] = 7;
        map[PeerStatus.SIDEQUEST.ordinal()] = 8;
        map[PeerStatus.FINALE.ordinal()] = 9;
        SWITCH_MAP = map;
    }

    private PeerStatusMappings() {
    }
}
