package unnamed;

/** What knows which slots of a rail are taken. */
public interface SlotOwner {
    /** Whether slot slotIndex of the rail is occupied. */
    boolean isSlotOccupied(Object rail, int slotIndex);
}
