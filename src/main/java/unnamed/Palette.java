package unnamed;

/** The compass's colours: the needle, the centre blink, label grounds, and the status groups. */
public final class Palette {
    /** The heading needle (drawn at 35% alpha). */
    public static final long needleColor = ThemeColors.heading;
    /** The centre dot while our own beacon has just gone out. */
    public static final long blinkColor = ThemeColors.accent;
    /** The ground under id dots and labels. */
    public static final long shadowColor = ThemeColors.background;
    /** A member heard within the last 15 s. */
    public static final long freshColor = ThemeColors.directColor;

    private Palette() {
    }

    /** Calls to gather: come to me, meet here. */
    public static long primaryStatusColor() {
        // Gathering calls share the ALIVE mood's colour, so changing that mood recolours them too.
        return Mood.ALIVE.color();
    }

    /** On my way; also the target brackets. */
    public static long highlightColor() {
        // Shared with the target brackets, so changing it changes both.
        return ThemeColors.highlight;
    }

    /** Short errands: toilet, supply run. */
    public static long secondaryStatusColor() {
        return ThemeColors.relay;
    }

    /** Away or ending: solo mission, side quest, finale. */
    public static long tertiaryStatusColor() {
        return ThemeColors.warmer;
    }

    /** A member not heard for 15 s or more. */
    public static long staleColor() {
        return ThemeColors.textMuted;
    }
}
