package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavArgument;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The deep link a navigation route answers to ("android-app://androidx.navigation/" plus the
 * route pattern), matched with the navigation library's NavDeepLink.
 */
public final class NavDeepLink {
    public static final String ROUTE_PREFIX = "android-app://androidx.navigation/";

    public final androidx.navigation.NavDeepLink link;
    /** Whether the pattern has no arguments, so a match is exact. */
    public final boolean single;

    public NavDeepLink(String route) {
        this.link = new androidx.navigation.NavDeepLink(route.contains("://") ? route : ROUTE_PREFIX + route);
        this.single = this.link.isExactDeepLink();
    }

    /** The arguments uri carries for this pattern, or null when it does not match. */
    public final Bundle matchArguments(Uri uri, Map arguments) {
        Map<String, NavArgument> navArguments = new LinkedHashMap<>();
        for (Object entry : arguments.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // Values that are not NavArgument are skipped and take no part in matching.
            if (e.getValue() instanceof NavArgument) {
                navArguments.put((String) e.getKey(), (NavArgument) e.getValue());
            }
        }
        // Null when uri does not match the pattern.
        return this.link.getMatchingArguments(uri, navArguments);
    }

    /** How many leading path segments of uri match the pattern. */
    public final int matchDepth(Uri uri) {
        // An internal navigation-common member reached by its JVM name; a library update can
        // rename or remove it.
        return this.link.calculateMatchingPathSegments$navigation_common_release(uri);
    }
}
