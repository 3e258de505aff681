package unnamed;

/**
 * A scan power tier as the transport state and the diagnostics see it. Every Tier is a ScanTier;
 * entries lists them in declaration order, the order of TransportState.tierSeconds.
 */
public interface Tier {
    /**
     * Raw list shared with ScanTier; its order must match tierSeconds.
     */
    java.util.List entries = ScanTier.ENTRIES;

    String name();
}
