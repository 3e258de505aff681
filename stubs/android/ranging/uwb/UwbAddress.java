/*
 * Stand-in for a device API: android.ranging.uwb (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging.uwb;

/** A UWB device address (2 bytes for a short address). */
public final class UwbAddress {
    private final byte[] address;

    private UwbAddress(byte[] address) {
        this.address = address.clone();
    }

    public static UwbAddress fromBytes(byte[] address) {
        return new UwbAddress(address);
    }
}
