package unnamed;

/** An int and a value, saved as a pair. */
public final class PairHolder {
    /**
     * Both references are final, but the held object itself may still change.
     */
    public final int first;
    public final Object second;

    public PairHolder(int first, Object second) {
        this.first = first;
        this.second = second;
    }
}
