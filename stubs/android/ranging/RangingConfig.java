/*
 * Stand-in for a device API: android.ranging (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging;

/** Base of the ranging configurations (raw initiator/responder, ...). */
public abstract class RangingConfig {
    protected RangingConfig() {
    }
}
