package unnamed;

/** Holds the ranging callback of a UWB session, to which the session's notifications go. */
public class RangingHolder {
    /**
     * Public and mutable; null until a callback is assigned.
     */
    public RangingCallback callback;
}
