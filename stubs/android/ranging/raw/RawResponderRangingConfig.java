/*
 * Stand-in for a device API: android.ranging.raw (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging.raw;

import android.ranging.RangingConfig;

/** Raw ranging as responder to one initiator. */
public final class RawResponderRangingConfig extends RangingConfig {
    private RawResponderRangingConfig() {
    }

    /** Builds a RawResponderRangingConfig; the responder holds a single raw device. */
    public static final class Builder {
        private RawRangingDevice device;

        public Builder() {
        }

        public Builder setRawRangingDevice(RawRangingDevice device) {
            this.device = device;
            return this;
        }

        public RawResponderRangingConfig build() {
            // Drops the device, which the platform keeps.
            return new RawResponderRangingConfig();
        }
    }
}
