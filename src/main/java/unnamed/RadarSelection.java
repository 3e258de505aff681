package unnamed;

/** A member selected on the radar, by slot (negative: none). */
public final class RadarSelection {
    /**
     * Negative means no member is selected; any other value is read as a member's slot.
     */
    public final int slot;

    public RadarSelection(int slot) {
        this.slot = slot;
    }
}
