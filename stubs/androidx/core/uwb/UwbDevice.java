/*
 * Stand-in for a device API: androidx.core.uwb, which no package registry serves. Only what the
 * app calls, shaped like the library; on a device the library is used.
 */
package androidx.core.uwb;

/** A UWB peer, by address. */
public final class UwbDevice {
    private final UwbAddress address;

    public UwbDevice(UwbAddress address) {
        this.address = address;
    }

    public UwbAddress getAddress() {
        return address;
    }
}
