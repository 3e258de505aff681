package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The decision on helping to make the app better: kept in the "fentatro_consent" preferences
 * (restored by FentaTroApp at start) and in ConsentState for the running app.
 */
public final class ConsentStore {
    private ConsentStore() {
    }

    public static void set(Context context, ConsentDecision decision) {
        // The preference is written first, then published; apply() writes to disk in the
        // background, so the flow can change before the file does.
        context.getSharedPreferences("fentatro_consent", Context.MODE_PRIVATE).edit()
                .putString("decision", decision.name()).apply();
        ConsentState.decision.setValue(decision);
    }

    public static ConsentDecision current() {
        Object value = ConsentState.decision.getValue();
        // Anything that is not a ConsentDecision, including null, reads as UNASKED.
        return value instanceof ConsentDecision ? (ConsentDecision) value : ConsentDecision.UNASKED;
    }

    /**
     * Stops helping and deletes what was stored for it: the exported logs and session reports in
     * the cache's "logs" folder.
     */
    public static void stopAndDelete(Context context) {
        set(context, ConsentDecision.DENIED);
        // listFiles returns null when the folder is missing or unreadable; nothing is deleted
        // then.
        File[] files = new File(context.getCacheDir(), "logs").listFiles();
        if (files != null) {
            for (File file : files) {
                // A file that cannot be deleted now is left for deletion when the VM exits.
                if (!file.delete()) {
                    file.deleteOnExit();
                }
            }
        }
    }
}
