/*
 * Stand-in for a device API: androidx.core.uwb, which no package registry serves. Only what the
 * app calls, shaped like the library; on a device the library is used.
 */
package androidx.core.uwb;

/** A result of a ranging session with one device. */
public abstract class RangingResult {
    private final UwbDevice device;

    RangingResult(UwbDevice device) {
        this.device = device;
    }

    public UwbDevice getDevice() {
        return device;
    }

    /** A new position of the device. */
    public static final class RangingResultPosition extends RangingResult {
        private final RangingPosition position;

        public RangingResultPosition(UwbDevice device, RangingPosition position) {
            super(device);
            this.position = position;
        }

        public RangingPosition getPosition() {
            return position;
        }
    }

    /** The device left the session. */
    public static final class RangingResultPeerDisconnected extends RangingResult {
        public RangingResultPeerDisconnected(UwbDevice device) {
            super(device);
        }
    }
}
