package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;

import java.util.function.Consumer;

/**
 * Finds where the phone is, for the centre of a new gang's venue: the freshest last-known fix of
 * the location providers, or a new fix asked from the best provider. Positions are E7 degrees.
 */
public final class VenueLocator {
    /** A last fix older than this is not taken as the venue centre. */
    public static final long MAX_FIX_AGE_MS = 10 * 60 * 1000L;

    private VenueLocator() {
    }

    public static boolean isLocationOn(Context context) {
        LocationManager locations = context.getSystemService(LocationManager.class);
        // False when there is no location service, as well as when location is off.
        return locations != null && locations.isLocationEnabled();
    }

    /** The freshest recent last-known fix, or null (no permission, location off, nothing recent). */
    public static KeyPair lastKnown(Context context) {
        LocationManager locations = context.getSystemService(LocationManager.class);
        // Fine location is required; a coarse grant alone gives null here.
        if (locations == null || !AppPermissions.isGranted(context, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null;
        }
        Location best = null;
        try {
            // true limits the list to enabled providers; the fix with the latest time wins,
            // whatever its provider.
            for (String provider : locations.getProviders(true)) {
                Location fix = locations.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        } catch (SecurityException revoked) {
            // Permission can be taken away between the check and the call; that reads like having
            // none.
            return null;
        }
        // Example: a fix 11 minutes old is 660000 ms, over 600000, so null.
        if (best == null || System.currentTimeMillis() - best.getTime() > MAX_FIX_AGE_MS) {
            return null;
        }
        return toE7(best);
    }

    /**
     * Asks the best enabled provider for a new fix; onFix gets it, or null when there is no
     * provider, no permission or no fix. Cancelling the signal stops the request.
     */
    public static void request(Context context, CancellationSignal cancel, Consumer<KeyPair> onFix) {
        LocationManager locations = context.getSystemService(LocationManager.class);
        String provider = null;
        if (locations != null) {
            // The order sets preference: GPS, then fused, then network; the first one present and
            // enabled wins.
            for (String candidate : new String[]{LocationManager.GPS_PROVIDER, LocationManager.FUSED_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                // Checked against all providers first, so one this device lacks is passed over.
                if (locations.getAllProviders().contains(candidate) && locations.isProviderEnabled(candidate)) {
                    provider = candidate;
                    break;
                }
            }
        }
        // onFix still hears null at once, so a caller waiting on it is not left waiting.
        if (provider == null || !AppPermissions.isGranted(context, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            onFix.accept(null);
            return;
        }
        try {
            // The main executor makes onFix run on the main thread.
            locations.getCurrentLocation(provider, cancel, ContextCompat.getMainExecutor(context),
                    fix -> onFix.accept(fix == null ? null : toE7(fix)));
        } catch (SecurityException revoked) {
            onFix.accept(null);
        }
    }

    public static KeyPair toE7(Location fix) {
        // E7 is degrees times 10^7, rounded: 52.5200066 becomes 525200066; 180 degrees is
        // 1800000000, within the int range.
        return new KeyPair((int) Math.round(fix.getLatitude() * 1e7), (int) Math.round(fix.getLongitude() * 1e7));
    }
}
