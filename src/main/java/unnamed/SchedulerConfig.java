package unnamed;

/**
 * What a SlotScheduler is built from: the 32-byte group key, the slot to start in (-1 for none,
 * as on a repeater that only relays) and the group's grid.
 */
public final class SchedulerConfig {
    public final byte[] keyMaterial;
    public final int defaultSlot;
    public final Grid grid;

    public SchedulerConfig(byte[] keyMaterial, int defaultSlot, Grid grid) {
        // The array is stored as given, not copied, so later changes to it show here.
        this.keyMaterial = keyMaterial;
        this.defaultSlot = defaultSlot;
        this.grid = grid;
    }
}
