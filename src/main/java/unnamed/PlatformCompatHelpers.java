/*
 * Static wrappers around Android calls that exist only on newer API levels, so they may run only
 * there. They cover back-invoked dispatcher lookup and registration, typed PackageManager and
 * Bundle lookups, and accessibility node queries. Each method makes one platform call, apart from
 * the null checks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public abstract class PlatformCompatHelpers {

    public static OnBackInvokedDispatcher getBackDispatcher(Activity act) {
        OnBackInvokedDispatcher result = act.getOnBackInvokedDispatcher();
        // Fails on a null dispatcher instead of returning it.
        Checks.checkNotNullExpressionValue(result, "activity.getOnBackInvokedDispatcher()");
        return result;
    }

    public static PackageInfo getPackageInfoCompat(PackageManager pm, Context ctx) throws PackageManager.NameNotFoundException {
        // Flags of 0 request no optional package details.
        return pm.getPackageInfo(ctx.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(String key, Bundle bundle) {
        // Passing Parcelable.class accepts any parcelable stored under the key.
        return bundle.getParcelable(key, android.os.Parcelable.class);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    /**
     * Priority 1000000 is far above the 0 used by registerPlatformCallback, so this callback
     * receives back events first. A null callback or a missing dispatcher makes the call a no-op.
     */
    public static final void registerBackCallback(ComponentHost host, CallbackWrapper callback) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }
    }

    /**
     * Mirrors registerBackCallback, with the same no-op cases.
     */
    public static final void unregisterBackCallback(ComponentHost host, CallbackWrapper callback) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    /**
     * Takes Object parameters and casts them, so a wrong type fails with a ClassCastException.
     */
    public static void registerPlatformCallback(Object dispatcher, Object callback) {
        Checks.checkNotNullParameter(dispatcher, "dispatcher");
        Checks.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    public static void unregisterPlatformCallback(Object dispatcher, Object callback) {
        Checks.checkNotNullParameter(dispatcher, "dispatcher");
        Checks.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
