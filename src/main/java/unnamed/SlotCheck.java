/*
 * Checks a fixed slot index by reading the current SlotRail from holder on each call and asking
 * owner whether that slot is occupied.
 */
package unnamed;

public final class SlotCheck implements OccupancyCheck {
  public final SlotOwner owner;
  public final ValueBox holder;
  public final int slotIndex;

  public SlotCheck(SlotOwner owner, ValueBox holder, int slotIndex) {
    this.owner = owner;
    this.holder = holder;
    this.slotIndex = slotIndex;
  }

  @Override
  public final boolean isOccupied() {
    SlotRail rail = (SlotRail) holder.value;
    return owner.isSlotOccupied(rail, slotIndex);
  }
}
