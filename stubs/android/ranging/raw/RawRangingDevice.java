/*
 * Stand-in for a device API: android.ranging.raw (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging.raw;

import android.ranging.RangingDevice;
import android.ranging.uwb.UwbRangingParams;

/** A peer in raw ranging (technology-specific parameters). */
public final class RawRangingDevice {
    private RawRangingDevice() {
    }

    /** Builds a RawRangingDevice. */
    public static final class Builder {
        private RangingDevice device;
        private UwbRangingParams uwbParams;

        public Builder() {
        }

        public Builder setRangingDevice(RangingDevice device) {
            this.device = device;
            return this;
        }

        public Builder setUwbRangingParams(UwbRangingParams uwbParams) {
            this.uwbParams = uwbParams;
            return this;
        }

        public RawRangingDevice build() {
            // Drops both settings, which the platform device keeps.
            return new RawRangingDevice();
        }
    }
}
