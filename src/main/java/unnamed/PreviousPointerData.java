package unnamed;

/** What is kept of a pointer that is still down: its time, screen position and down state. */
public final class PreviousPointerData {
    public final long uptime;
    /**
     * A packed screen-space Offset; local positions need conversion before comparing.
     */
    public final long positionOnScreen;
    public final boolean down;

    public PreviousPointerData(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
