/*
 * Stand-in for a device API: android.ranging.uwb (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging.uwb;

/** The UWB channel and preamble index a session ranges on. */
public final class UwbComplexChannel {
    private UwbComplexChannel() {
    }

    /** Builds a UwbComplexChannel. */
    public static final class Builder {
        private int channel;
        private int preambleIndex;

        public Builder() {
        }

        public Builder setChannel(int channel) {
            this.channel = channel;
            return this;
        }

        public Builder setPreambleIndex(int preambleIndex) {
            this.preambleIndex = preambleIndex;
            return this;
        }

        public UwbComplexChannel build() {
            // Drops the channel and preamble, which the platform keeps.
            return new UwbComplexChannel();
        }
    }
}
