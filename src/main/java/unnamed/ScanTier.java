package unnamed;

import android.bluetooth.le.ScanSettings;

/**
 * How hard the BLE scanner listens, with the ScanSettings scan mode of each tier. The tier is
 * chosen from the scanner's flags: a boost (phone anchored on a charger) or a watching user gets
 * FAST, low power gets LOW, anything else NORMAL.
 */
public enum ScanTier implements Tier {
    LOW(ScanSettings.SCAN_MODE_LOW_POWER),
    NORMAL(ScanSettings.SCAN_MODE_BALANCED),
    FAST(ScanSettings.SCAN_MODE_LOW_LATENCY);

    public static final ReadOnlyList ENTRIES = new ReadOnlyList(values());

    public final int scanMode;

    ScanTier(int scanMode) {
        this.scanMode = scanMode;
    }

    /**
     * The tier the scanner should run at. distinctSenders and current are the inputs the scanner
     * has at hand; the choice depends on its flags: boost first, then low power, then whether the
     * user is watching. A crowd (5+ distinct senders, MeshParams denseNeighborMin) already hears
     * plenty, so an unwatched scanner stays at NORMAL there too.
     */
    public static ScanTier choose(int distinctSenders, ScanTier current, boolean boost, boolean watching, boolean lowPower) {
        // Checked first, so a boost outranks both low power and the watching flag.
        if (boost) {
            return FAST;
        }
        if (lowPower) {
            return LOW;
        }
        // A watching user with 5 or more distinct senders gets NORMAL, the same as nobody
        // watching; at 4 senders it is still FAST.
        if (watching && distinctSenders < 5) {
            return FAST;
        }
        return NORMAL;
    }
}
