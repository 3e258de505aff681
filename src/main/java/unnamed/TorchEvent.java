package unnamed;

/** An entry of the torch/ranging log: the peer's slot, whether ranging succeeded, a distance and a note. */
public final class TorchEvent {
    public final int slot;
    public final boolean ranged;
    /**
     * Null when no distance was measured; the ranging log then drops that member's distance.
     */
    public final Double distance;
    public final String note;

    public TorchEvent(int slot, boolean ranged, Double distance, String note) {
        this.slot = slot;
        this.ranged = ranged;
        this.distance = distance;
        this.note = note;
    }

    @Override
    public String toString() {
        return "TorchEvent(slot=" + slot + ", ranged=" + ranged + ", distance=" + distance + ", note=" + note + ')';
    }
}
