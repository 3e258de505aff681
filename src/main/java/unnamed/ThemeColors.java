package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's dark palette as packed Compose colours (sRGB, the Color value as a long). Several
 * members name the same role for different screens; text colours stay readable on the background
 * and surface colours, and accent, alert, good and warning stay distinct. Kotlin code that needs
 * them as Color reads them through {@code unnamed.theme.ThemeColors}.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    /**
     * Packs an ARGB int into Compose's long colour form; every value here has alpha FF, so all
     * colours are opaque.
     */
    private static long argb(int argb) {
        return ColorKt.Color(argb);
    }

    // Backgrounds and surfaces, darkest first.
    public static final long background = argb(0xFF0B0F14);
    /**
     * Aliases copy the value of the member they name and must stay declared after it. Giving a
     * role its own shade needs a new argb value, not a change to the base.
     */
    public static final long Background = background;
    public static final long panel = argb(0xFF111820);
    public static final long panelColor = panel;
    public static final long rowBackground = argb(0xFF151C25);
    public static final long surface = argb(0xFF18202A);
    public static final long Surface = surface;
    public static final long cardBackground = argb(0xFF1C2530);
    public static final long toggleFill = argb(0xFF222C38);
    public static final long divider = argb(0xFF26303C);
    public static final long outline = argb(0xFF3A4552);

    // Text, from strongest to faintest.
    public static final long heading = argb(0xFFFFFFFF);
    public static final long text = argb(0xFFE6EDF3);
    public static final long textPrimary = text;
    public static final long TextPrimary = text;
    public static final long Foreground = text;
    public static final long onBackground = text;
    public static final long onSurface = text;
    public static final long body = argb(0xFFC9D1D9);
    public static final long textSecondary = argb(0xFFA3AFBC);
    public static final long TextSecondary = textSecondary;
    public static final long labelColor = textSecondary;
    public static final long detail = textSecondary;
    public static final long caption = argb(0xFF8B97A4);
    public static final long neutral = argb(0xFF8B949E);
    public static final long noteColor = argb(0xFFB8C2CC);
    public static final long steady = neutral;
    public static final long steel = argb(0xFF7D8B99);
    public static final long tailColor = steel;
    public static final long textMuted = argb(0xFF707C89);
    public static final long TEXT_MUTED = textMuted;
    public static final long muted = textMuted;
    public static final long mutedColor = textMuted;
    public static final long TEXT_HINT = argb(0xFF5F6B78);

    // Accent: the app's own teal, used for primary actions and live items.
    public static final long accent = argb(0xFF2FD3C6);
    public static final long primary = accent;
    public static final long TEXT_ACCENT = accent;
    public static final long leadIn = accent;
    public static final long directColor = argb(0xFF4FE3A8);
    public static final long slot = accent;
    public static final long relay = argb(0xFF7AA7FF);
    public static final long colder = argb(0xFF5AA9FF);

    // Highlight: amber, with dark text on top of it.
    public static final long highlight = argb(0xFFF5C84C);
    /**
     * Near-black, so text stays readable on the amber highlight.
     */
    public static final long onHighlight = argb(0xFF141414);
    public static final long badge = argb(0xFFFF6B5A);

    // States.
    public static final long good = argb(0xFF3DDC84);
    public static final long warning = argb(0xFFF5A524);
    public static final long warningColor = warning;
    public static final long warmer = argb(0xFFFF8A3D);
    /**
     * Same value as warmer but its own literal: changing warmer leaves collision as it is.
     */
    public static final long collision = argb(0xFFFF8A3D);
    public static final long alert = argb(0xFFFF5A5F);
    public static final long error = alert;
    public static final long destructive = argb(0xFFFF4D4F);
    /**
     * Same value as alert but not tied to it; changing alert leaves pointerColor unchanged.
     */
    public static final long pointerColor = argb(0xFFFF5A5F);
}
