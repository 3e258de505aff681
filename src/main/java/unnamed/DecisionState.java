package unnamed;

/**
 * The node's role: a passenger moves with its owner; an anchor is a phone left still on a
 * charger, which scans harder for the group (Decision.anchorSlot is then its slot).
 */
public enum DecisionState {
    ANCHOR,
    PASSENGER
}
