/*
 * Builds one Material 3 Typography from fifteen text styles in the constructor and exposes it as a
 * final field.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/** Material 3 type scale built from its fifteen styles (display, headline, title, body, label). */
public final class TypeScale {
    public final Typography typography;

    public TypeScale(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium,
            TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium, TextStyle labelSmall) {
        // Arguments follow Typography's positional order, display through label and large to small
        // within each group. Swapping two arguments of the same type would compile and give a role
        // the wrong style.
        this.typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge,
                labelMedium, labelSmall);
    }
}
