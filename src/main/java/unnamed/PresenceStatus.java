package unnamed;

/**
 * Where a member of the radar list stands with the gang: heard now, silent for a while, departed
 * (left the gang), or gone with its last spot kept as a cairn.
 */
public enum PresenceStatus {
    /**
     * Ordinals follow this order; reordering changes any sort or comparison based on ordinal.
     */
    HERE,
    SILENT,
    DEPARTED,
    CAIRN
}
