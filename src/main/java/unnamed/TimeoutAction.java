package unnamed;

/** How long a ranging attempt with a peer may take: the peer's slot and a limit in seconds. */
public final class TimeoutAction {
    public final int slot;
    public final int seconds;

    public TimeoutAction(int slot, int seconds) {
        this.slot = slot;
        this.seconds = seconds;
    }

    public long millis() {
        // Multiplies as long, so large limits do not wrap: 30 gives 30000.
        return seconds * 1000L;
    }
}
