package unnamed;

/** Colours of the celebration, consent and diagnostics texts, taken from the app's palette. */
public final class AppColors {

    private AppColors() {
    }

    public static final long accent = ThemeColors.accent;
    public static final long warning = ThemeColors.warning;
    /** The text of plain (cancel) buttons. */
    public static final long ink = ThemeColors.text;
    /**
     * Same palette entry as textSecondary.
     */
    public static final long labelText = ThemeColors.textSecondary;
    public static final long muted = ThemeColors.textMuted;
    /**
     * The same colour as muted.
     */
    public static final long mutedText = ThemeColors.textMuted;
}
