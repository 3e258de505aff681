package unnamed;

/** A choice of the diagnostics' tier pin: the scan tier to pin, or null for automatic tiers. */
public final class SelectionValue {
    /**
     * Null leaves the tiers automatic. Every reader has to allow for it.
     */
    public final Tier tier;

    public SelectionValue(Tier tier) {
        this.tier = tier;
    }
}
