package org.fentatro.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.RunPreferences;
import unnamed.ModifierCompose;

/**
 * Starts the mesh service once the phone has finished booting. It only does so for a device that
 * is in a group, whose run has not expired, and that passes the start check.
 */
public final class BootReceiver extends BroadcastReceiver {
    /**
     * Acts only on the boot broadcast. Group, expiry and start check must all pass; these are the
     * same three conditions MainActivity.onStart checks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        var prefs = new RunPreferences(context);
        if (prefs.getMyGroup() == null) {
            return; // no group, no service.
        }
        if (prefs.isRunExpired()) {
            return; // the run is over.
        }
        if (!ModifierCompose.canStartService(context)) {
            return;
        }

        // The system may refuse a foreground service start from a boot receiver. That is logged
        // and otherwise ignored.
        try {
            // The extra marks this start as coming from boot rather than from the activity.
            context.startForegroundService(new Intent(context, MeshService.class).putExtra("fromBoot", true));
        } catch (Throwable e) {
            Log.w("FentaTro", "boot service start refused: " + e.getClass().getSimpleName());
        }
    }
}
