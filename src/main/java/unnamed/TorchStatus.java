package unnamed;

/** A torch status change: the value to set, and how long to wait first (0 or less: at once). */
public final class TorchStatus {
    public final Integer value;
    public final long delayMillis;

    /**
     * No check here: a zero or negative delay is kept as given.
     */
    public TorchStatus(Integer value, long delayMillis) {
        this.value = value;
        this.delayMillis = delayMillis;
    }
}
