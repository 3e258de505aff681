package unnamed;

import android.net.wifi.aware.PublishConfig;

/** The options every publish config of the mesh carries (those of AwareConfigCompat). */
public final class PublishConfigDefaults {
    private PublishConfigDefaults() {
    }

    public static PublishConfig.Builder apply(PublishConfig.Builder builder) {
        // Returns the compat helper's result, so chain calls on the returned builder.
        return AwareConfigCompat.withPublishOptions(builder);
    }
}
