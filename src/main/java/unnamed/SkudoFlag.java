package unnamed;

import android.content.Context;

/**
 * The Skudo crew flag (the "Skudo" wordmark and tagline instead of the plain FentaTro branding).
 * Stored in the "fentatro_skudo" preferences under "on"; FentaTroApp restores it at start, the
 * hidden seven-tap toggle and the diagnostics "Skudo off" action change it, and the UI collects
 * {@link #state}.
 */
public final class SkudoFlag {
    /** The flag for the whole process: Boolean, off until restored. */
    public static final UK state = new UK(Boolean.FALSE);

    private SkudoFlag() {
    }

    /** Stores the flag and publishes it. */
    public static void setEnabled(Context context, boolean enabled) {
        // apply() writes in the background. The state below changes at once, without waiting for
        // the write.
        context.getSharedPreferences("fentatro_skudo", Context.MODE_PRIVATE).edit().putBoolean("on", enabled).apply();
        state.updateState(null, Boolean.valueOf(enabled));
    }

    /** Same as {@link #setEnabled}. */
    public static void set(Context context, boolean enabled) {
        setEnabled(context, enabled);
    }
}
