package unnamed;

/** A UWB device address (the nearby UWB client's UwbAddress): its bytes. */
public final class DeviceIdBytes {
    public final byte[] bytes;

    public DeviceIdBytes(byte[] bytes) {
        // Keeps the given array itself, so later changes to it show here.
        this.bytes = bytes;
    }
}
