/*
 * Reports one ranging suspension: deliver sends it to the callback given as the argument,
 * deliverCached to the callback stored in the holder. Both build a fresh RangingDeviceId from the
 * suspended device's address bytes and pass the suspension reason.
 */
package unnamed;

public final class RangingSuspendedCallback extends ViewTreeLifecycleOwners {
    public final RangingSuspension suspension;
    public final RangingHolder holder;

    public RangingSuspendedCallback(RangingHolder rangingHolder, RangingSuspension rangingSuspension) {
        super(12);
        this.suspension = rangingSuspension;
        this.holder = rangingHolder;
    }

    @Override
    public final void deliver(Object obj) {
        RangingCallback rangingCallback = (RangingCallback) obj;
        RangingSuspension rangingSuspension = this.suspension;
        // Each delivery constructs its own DeviceIdBytes and RangingDeviceId around the same
        // address bytes.
        rangingCallback.onRangingSuspended(new RangingDeviceId(new DeviceIdBytes(rangingSuspension.device.address.bytes)), rangingSuspension.reason);
    }

    @Override
    public final void deliverCached() {
        RangingCallback rangingCallback = this.holder.callback;
        RangingSuspension rangingSuspension = this.suspension;
        rangingCallback.onRangingSuspended(new RangingDeviceId(new DeviceIdBytes(rangingSuspension.device.address.bytes)), rangingSuspension.reason);
    }
}
