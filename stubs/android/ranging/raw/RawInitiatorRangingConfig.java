/*
 * Stand-in for a device API: android.ranging.raw (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging.raw;

import android.ranging.RangingConfig;

import java.util.ArrayList;
import java.util.List;

/** Raw ranging as initiator with one or more peers. */
public final class RawInitiatorRangingConfig extends RangingConfig {
    private RawInitiatorRangingConfig() {
    }

    /** Builds a RawInitiatorRangingConfig; each peer is added as a raw device. */
    public static final class Builder {
        private final List<RawRangingDevice> devices = new ArrayList<>();

        public Builder() {
        }

        public Builder addRawRangingDevice(RawRangingDevice device) {
            devices.add(device);
            return this;
        }

        public RawInitiatorRangingConfig build() {
            // Drops the added devices, which the platform keeps.
            return new RawInitiatorRangingConfig();
        }
    }
}
