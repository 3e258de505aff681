package unnamed;

/**
 * Receives UWB ranging: invoke gets each measurement (distance in m, azimuth in degrees, either
 * null when the result lacks it); onRangingSuspended hears that ranging with a device stopped and
 * why (the nearby UWB client's notification).
 */
public interface RangingCallback {
    Object invoke(Float distance, Float azimuth);

    /**
     * Does nothing by default, so implementers that only want measurements need not override it.
     */
    default void onRangingSuspended(Object device, int reason) {
    }
}
