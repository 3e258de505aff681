package unnamed;

/** The positioning roles of the mesh's decision flow (DecisionState), as the diagnostics name them. */
public final class NodeRole {
    /**
     * Aliases of the DecisionState constants, so both names refer to identical values.
     */
    public static final DecisionState ANCHOR = DecisionState.ANCHOR;
    public static final DecisionState PASSENGER = DecisionState.PASSENGER;

    private NodeRole() {
    }
}
