/*
 * Exposes Material 3's default text styles as static constants, each read once at class load from
 * one default Typography.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/** Material 3's default type scale (TypographyTokens). */
public final class TypeScaleDefaults {
    /**
     * Typography's no-argument constructor supplies every default style. It is declared first so
     * it is initialized before the fields below read it.
     */
    private static final Typography D = new Typography();
    public static final TextStyle displayLarge = D.getDisplayLarge(), displayMedium = D.getDisplayMedium(),
            displaySmall = D.getDisplaySmall(), headlineLarge = D.getHeadlineLarge(),
            headlineMedium = D.getHeadlineMedium(), headlineSmall = D.getHeadlineSmall(),
            titleLarge = D.getTitleLarge(), titleMedium = D.getTitleMedium(), titleSmall = D.getTitleSmall(),
            bodyLarge = D.getBodyLarge(), bodyMedium = D.getBodyMedium(), bodySmall = D.getBodySmall(),
            labelLarge = D.getLabelLarge(), labelMedium = D.getLabelMedium(), labelSmall = D.getLabelSmall();
}
