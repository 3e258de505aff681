package unnamed;

/** The storage a hash-map iterator walks (kotlin's MapBuilder): presence, length and modCount. */
public abstract class BackingStore {
    /** Per slot: the hash index of the entry, or negative when the slot is empty. */
    public int[] presence;
    /** The slots in use. */
    public int length;
    /**
     * Changed on structural edits, so an iterator can notice that the store changed under it.
     */
    public int modCount;

    public abstract void checkIsMutable();

    public abstract void removeAt(int index);
}
