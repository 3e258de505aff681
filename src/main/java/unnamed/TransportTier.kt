package unnamed

/** The scan tiers a diagnostics user can pin the transport to. */
object TransportTier {
    /** Every tier, in declaration order (the order of TransportState.tierSeconds). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val all: List<ScanTier> = ScanTier.ENTRIES as List<ScanTier>
}
