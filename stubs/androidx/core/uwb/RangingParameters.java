/*
 * Stand-in for a device API: androidx.core.uwb, which no package registry serves. Only what the
 * app calls, shaped like the library; on a device the library is used.
 */
package androidx.core.uwb;

import java.util.List;

/** What a ranging session is set up with: the session id and key, the channel and the peers. */
public final class RangingParameters {
    public static final int CONFIG_UNICAST_DS_TWR = 1;
    public static final int RANGING_UPDATE_RATE_AUTOMATIC = 1;

    private final int uwbConfigType;
    private final int sessionId;
    private final byte[] sessionKeyInfo;
    private final UwbComplexChannel complexChannel;
    private final List<UwbDevice> peerDevices;
    private final int updateRateType;

    public RangingParameters(int uwbConfigType, int sessionId, byte[] sessionKeyInfo,
            UwbComplexChannel complexChannel, List<UwbDevice> peerDevices, int updateRateType) {
        this.uwbConfigType = uwbConfigType;
        this.sessionId = sessionId;
        this.sessionKeyInfo = sessionKeyInfo;
        this.complexChannel = complexChannel;
        this.peerDevices = peerDevices;
        this.updateRateType = updateRateType;
    }

    public int getSessionId() {
        return sessionId;
    }

    public List<UwbDevice> getPeerDevices() {
        return peerDevices;
    }

    public UwbComplexChannel getComplexChannel() {
        return complexChannel;
    }
}
