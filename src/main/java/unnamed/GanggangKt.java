package unnamed;

/** The gang theme's colours (packed Compose colours) the radar pane draws with. */
public final class GanggangKt {
    /**
     * These are fixed packed colours taken from ThemeColors when the class loads, and never read
     * again.
     */
    public static final long TextPrimary = ThemeColors.textPrimary;
    public static final long Accent = ThemeColors.accent;
    public static final long SurfaceColor = ThemeColors.surface;

    private GanggangKt() {
    }
}
