/*
 * Stand-in for a device API: android.ranging (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging;

import java.util.UUID;

/** A device to range with. */
public final class RangingDevice {
    private RangingDevice() {
    }

    /** Builds a RangingDevice. */
    public static final class Builder {
        public Builder() {
        }

        public Builder setUuid(UUID uuid) {
            // Drops the UUID in this stub, unlike the platform.
            return this;
        }

        public RangingDevice build() {
            return new RangingDevice();
        }
    }
}
