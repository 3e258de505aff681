/*
 * Stand-in for a device API: android.ranging.uwb (Android 16, API 36), which the SDK 35 jar lacks.
 * Only what the app calls; on a device the platform class is used.
 */
package android.ranging.uwb;

/** The UWB side of raw ranging with one peer: session id and key, addresses and channel. */
public final class UwbRangingParams {
    public static final int CONFIG_UNICAST_DS_TWR = 1;

    private UwbRangingParams() {
    }

    /** Builds UwbRangingParams for a session id, a configuration, this device's and the peer's address. */
    public static final class Builder {
        private byte[] sessionKeyInfo;
        private UwbComplexChannel complexChannel;

        /**
         * Ignores all four arguments, which the platform params keep.
         */
        public Builder(int sessionId, int configId, UwbAddress deviceAddress, UwbAddress peerAddress) {
        }

        public Builder setSessionKeyInfo(byte[] sessionKeyInfo) {
            this.sessionKeyInfo = sessionKeyInfo;
            return this;
        }

        public Builder setComplexChannel(UwbComplexChannel complexChannel) {
            this.complexChannel = complexChannel;
            return this;
        }

        public UwbRangingParams build() {
            return new UwbRangingParams();
        }
    }
}
