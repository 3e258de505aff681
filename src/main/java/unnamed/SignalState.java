package unnamed;

/** The states of the radar's health light, as its legend lists them (MeshHealth). */
public enum SignalState {
    MESHING(MeshHealth.MESHING),
    DEGRADED(MeshHealth.DEGRADED),
    PINGING(MeshHealth.PINGING);

    /**
     * The health each legend entry stands for; the constants keep legend order.
     */
    public final MeshHealth health;

    SignalState(MeshHealth health) {
        this.health = health;
    }
}
