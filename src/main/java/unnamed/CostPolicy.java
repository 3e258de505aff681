package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** The font resolver a text is laid out with (Compose's FontFamily.Resolver). */
public final class CostPolicy {
    /**
     * This is final, so it is set once when the policy is built.
     */
    public final FontFamily.Resolver resolver;

    public CostPolicy(FontFamily.Resolver resolver) {
        this.resolver = resolver;
    }
}
