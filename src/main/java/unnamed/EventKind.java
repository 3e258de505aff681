package unnamed;

/** Kinds of mesh events the service tells the user about. */
public enum EventKind {
    /**
     * PING is the only kind, so a switch over EventKind has one case.
     */
    PING
}
