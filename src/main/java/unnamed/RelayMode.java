package unnamed;

/**
 * How much the node relays, set by the relay governor from the observed frame rate
 * (MeshParams governorForeignOffFps 50, governorRelayOffFps 100): everything, only the own group's
 * frames, or nothing.
 */
public enum RelayMode {
    /**
     * Modes are chosen in RelayPolicy.update; a lower frame rate keeps more relaying.
     */
    FULL,
    OWN_GROUP,
    NONE
}
