package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local holding the app's {@link AppTypography} (which is also its
 * {@link MaterialThemeValues}); {@link AppTheme} provides it. Every field is the same local.
 */
public final class LocalTypography {

    private LocalTypography() {
    }

    /**
     * A static local: providing a new value recomposes everything under the provider. Reads
     * outside any provider get a default AppTypography.
     */
    public static final ProvidableCompositionLocal<AppTypography> local =
            CompositionLocalKt.staticCompositionLocalOf(AppTypography::new);
    /**
     * All the aliases are the same object, so providing any one of them provides them all.
     */
    public static final ProvidableCompositionLocal<AppTypography> INSTANCE = local;
    public static final ProvidableCompositionLocal<AppTypography> Local = local;
    public static final ProvidableCompositionLocal<AppTypography> current = local;
    public static final ProvidableCompositionLocal<AppTypography> typography = local;
}
