package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Spacer, taking its size from the modifier. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        // 0 is passed as Spacer's flags rather than changed, so Spacer always compares its
        // modifier.
        SpacerKt.Spacer(LayoutModifier.unwrap(modifier), composer, 0);
    }
}
