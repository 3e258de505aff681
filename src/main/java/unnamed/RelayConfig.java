package unnamed;

/**
 * Relay limits (MeshParams): a relayed frame is sent at most maxBroadcasts times (own group:
 * ownGroupMaxBroadcasts, or ownGroupMaxBroadcastsIsolated while nobody is around) and lives for
 * ttlMs (own group: ownGroupTtlMs).
 */
public final class RelayConfig {
    /**
     * Both lifetimes are in milliseconds, measured from an entry's addedAt.
     */
    public final long ttlMs;
    public final long ownGroupTtlMs;
    public final int maxBroadcasts;
    public final int ownGroupMaxBroadcasts;
    public final int ownGroupMaxBroadcastsIsolated;

    public RelayConfig(long ttlMs, long ownGroupTtlMs, int maxBroadcasts, int ownGroupMaxBroadcasts,
            int ownGroupMaxBroadcastsIsolated) {
        this.ttlMs = ttlMs;
        this.ownGroupTtlMs = ownGroupTtlMs;
        this.maxBroadcasts = maxBroadcasts;
        this.ownGroupMaxBroadcasts = ownGroupMaxBroadcasts;
        this.ownGroupMaxBroadcastsIsolated = ownGroupMaxBroadcastsIsolated;
    }

    /** The MeshParams defaults: 8 s / 100 s, 6 / 6 / 80 broadcasts. */
    public static RelayConfig defaults() {
        // Foreign frames live 8000 ms and own-group frames 100000 ms. The own group's limit rises
        // from 6 to 80 broadcasts while alone.
        return new RelayConfig(8000L, 100000L, 6, 6, 80);
    }
}
