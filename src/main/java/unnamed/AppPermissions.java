package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The runtime permissions the app's features need on this SDK level. Required (the mesh can't run
 * without them): precise location, for the phone's own position and for Bluetooth scan results
 * (the app derives positions from them), and from Android 12 Bluetooth scan, advertise and
 * connect. Wanted as well, where the phone has the feature: UWB ranging (12+), nearby Wi-Fi
 * devices for Wi-Fi Aware and notifications for pings (13+).
 */
public final class AppPermissions {
    private AppPermissions() {
    }

    public static String[] required() {
        // Below Android 12 (SDK 31) the Bluetooth permissions are granted at install, so only
        // location is asked for at run time.
        if (Build.VERSION.SDK_INT >= 31) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public static String[] optional() {
        List<String> optional = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 31) {
            // UWB_RANGING exists only from SDK 31 on.
            optional.add(Manifest.permission.UWB_RANGING);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            // Both permissions exist only from SDK 33 on. On older versions, Wi-Fi Aware and
            // notifications need no runtime grant.
            optional.add(Manifest.permission.NEARBY_WIFI_DEVICES);
            optional.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        if (Build.VERSION.SDK_INT >= 36) {
            // Guards android.ranging (SessionHandle.rangeOnPlatform); the SDK 35 jar has no constant.
            optional.add("android.permission.RANGING");
        }
        return optional.toArray(new String[0]);
    }

    /** Every permission the permissions screen asks for: the required ones first. */
    public static String[] wanted() {
        // Required permissions come first, so the screen asks for them first. The two lists share
        // no entry, so nothing repeats.
        List<String> all = new ArrayList<>(Arrays.asList(required()));
        all.addAll(Arrays.asList(optional()));
        return all.toArray(new String[0]);
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permissions of the list that are not granted, in list order. */
    public static List<String> missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Keeps the order of the given list.
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public static boolean hasRequired(Context context) {
        // Only the required permissions count; optional ones may stay denied.
        return missing(context, required()).isEmpty();
    }
}
