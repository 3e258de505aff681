/*
 * Pairs an owner with parallel arrays of n slots and n handles, all starting null; size starts at
 * 0.
 */
package unnamed;

public final class SlotTable {
    public int size;

    public final SlotOwner owner;

    public final Object[] slots;

    public final SlotHandle[] handles;

    public SlotTable(final int n, final SlotOwner owner) {
        super();
        this.owner = owner;
        this.slots = new Object[n];
        this.handles = new SlotHandle[n];
    }
}
