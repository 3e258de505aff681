package unnamed;

/** A UWB device (the nearby UWB client's UwbDevice): its address. */
public final class RangingDeviceId {
    public final DeviceIdBytes address;

    public RangingDeviceId(DeviceIdBytes address) {
        // The address is stored as given; no copy or null check is made.
        this.address = address;
    }
}
