/*
 * Stand-in for a device API: android.ranging (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging;

/** The role this device takes in a ranging session, with its configuration. */
public final class RangingPreference {
    private RangingPreference() {
    }

    /** Builds a RangingPreference for a device role and a configuration. */
    public static final class Builder {
        public final int deviceRole;
        public final RangingConfig config;

        public Builder(int deviceRole, RangingConfig config) {
            this.deviceRole = deviceRole;
            this.config = config;
        }

        public RangingPreference build() {
            // Drops the role and config, which the platform keeps.
            return new RangingPreference();
        }
    }
}
