package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's composition locals. */
public final class ThemeLocals {

    private ThemeLocals() {
    }

    /** The app's typography ({@link LocalTypography}). */
    public static final ProvidableCompositionLocal<AppTypography> typography = LocalTypography.local;
    /**
     * Same local as typography: providing either one provides both names.
     */
    public static final ProvidableCompositionLocal<AppTypography> LOCAL_TYPOGRAPHY = LocalTypography.local;
}
