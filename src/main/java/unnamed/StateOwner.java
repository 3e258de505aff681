package unnamed;

/** A layout owner whose measure a requester asks to run again. */
public interface StateOwner {
    /**
     * requesterId tells the owner which requester asked.
     */
    void requestRemeasure(int requesterId);
}
