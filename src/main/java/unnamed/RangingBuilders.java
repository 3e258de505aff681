/*
 * Static helpers over the Android ranging builders. They create raw device, initiator and
 * responder config builders, attach a raw device to a config builder, and wrap a finished config
 * in a RangingPreference for a given device role. noOp does nothing.
 */
package unnamed;

import android.ranging.RangingConfig;
import android.ranging.RangingDevice;
import android.ranging.RangingPreference;
import android.ranging.raw.RawInitiatorRangingConfig;
import android.ranging.raw.RawRangingDevice;
import android.ranging.raw.RawResponderRangingConfig;

public abstract class RangingBuilders {
    public static void noOp() {
    }

    public static RangingPreference.Builder newResponderPreference(RangingConfig config) {
        // Role 0 builds a responder preference (DEVICE_ROLE_RESPONDER); newInitiatorPreference uses role 1.
        return new RangingPreference.Builder(0, config);
    }

    /**
     * A responder config takes one raw device through a setter, while addInitiatorDevice adds to
     * the initiator config and can be called once per peer.
     */
    public static void setResponderDevice(RawResponderRangingConfig.Builder builder, RawRangingDevice raw) {
        builder.setRawRangingDevice(raw);
    }

    public static RangingPreference.Builder newInitiatorPreference(RangingConfig config) {
        return new RangingPreference.Builder(1, config);
    }

    public static RawInitiatorRangingConfig.Builder newInitiatorConfigBuilder() {
        return new RawInitiatorRangingConfig.Builder();
    }

    public static void addInitiatorDevice(RawInitiatorRangingConfig.Builder builder, RawRangingDevice raw) {
        builder.addRawRangingDevice(raw);
    }

    public static RawResponderRangingConfig.Builder newResponderConfigBuilder() {
        return new RawResponderRangingConfig.Builder();
    }

    /**
     * Builds the raw device that addInitiatorDevice or setResponderDevice attaches.
     */
    public static RawRangingDevice.Builder newRawDeviceBuilder() {
        return new RawRangingDevice.Builder();
    }

    public static RangingDevice.Builder newRangingDeviceBuilder() {
        return new RangingDevice.Builder();
    }
}
