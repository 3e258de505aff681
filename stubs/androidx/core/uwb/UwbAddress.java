/*
 * Stand-in for a device API: androidx.core.uwb, which no package registry serves. Only what the
 * app calls, shaped like the library; on a device the library is used.
 */
package androidx.core.uwb;

/** A UWB device address (2 bytes for a short address). */
public final class UwbAddress {
    private final byte[] address;

    public UwbAddress(byte[] address) {
        this.address = address.clone();
    }

    public byte[] getAddress() {
        return address.clone();
    }
}
