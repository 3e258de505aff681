package unnamed;

import android.net.wifi.aware.PublishConfig;
import android.net.wifi.aware.SubscribeConfig;
import android.os.Build;

/**
 * The Wi-Fi Aware options the mesh adds to its configs where the platform has them (API 28+):
 * the publisher allows ranging, and the subscriber asks for peers within 100 m, so discoveries
 * arrive with a measured distance (onServiceDiscoveredWithinRange).
 */
public final class AwareConfigCompat {
    private AwareConfigCompat() {
    }

    public static PublishConfig.Builder withPublishOptions(PublishConfig.Builder builder) {
        // setRangingEnabled exists only from API 28; on older releases, discoveries carry no
        // distance.
        if (Build.VERSION.SDK_INT >= 28) {
            builder.setRangingEnabled(true);
        }
        return builder;
    }

    public static SubscribeConfig.Builder withSubscribeOptions(SubscribeConfig.Builder builder) {
        if (Build.VERSION.SDK_INT >= 28) {
            // The unit is millimetres: 100000 mm = 100 m.
            builder.setMaxDistanceMm(100000);
        }
        return builder;
    }
}
