package unnamed;

/** A suspension of ranging with a device, and its reason code. */
public final class RangingSuspension {
    public final RangingDeviceId device;
    public final int reason;

    public RangingSuspension(RangingDeviceId device, int reason) {
        this.device = device;
        // reason is kept as the raw code received, not mapped to any meaning here.
        this.reason = reason;
    }
}
