/*
 * Stand-in for a device API: androidx.core.uwb, which no package registry serves. Only what the
 * app calls, shaped like the library; on a device the library is used.
 */
package androidx.core.uwb;

/** Told when UWB becomes available or unavailable, and why. */
public interface UwbAvailabilityCallback {
    void onUwbStateChanged(boolean isAvailable, int reason);
}
