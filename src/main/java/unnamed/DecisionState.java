package unnamed;

/**
 * The node's role: a passenger moves with its owner; an anchor is a phone left still on a
 * charger, which scans harder for the group (Decision.anchorSlot is then its slot); alone, the
 * phone uses its own GPS.
 */
public enum DecisionState {
    /**
     * Declaration order fixes ordinal() and compareTo, so reordering the constants changes both.
     */
    ANCHOR,
    PASSENGER,
    ALONE
}
