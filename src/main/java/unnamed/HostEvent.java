package unnamed;

/** An event a client host publishes to its listeners; kind 4 is "signed out" (library). */
public final class HostEvent {
    /**
     * Set once at construction; an event never changes its kind.
     */
    public final int kind;

    public HostEvent(int kind) {
        this.kind = kind;
    }
}
