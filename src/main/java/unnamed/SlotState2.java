/*
 * Mutable holder of a count, a Cancelable item and a pending flag, with no logic of its own.
 */
package unnamed;

public final class SlotState2 {
    public int count;
    public Cancelable item;
    public boolean pending;
}
