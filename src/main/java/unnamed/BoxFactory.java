package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Box: an empty box of the modifier, and a box's measure policy for an alignment. */
public final class BoxFactory {
    private BoxFactory() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        // Box gets 0 as its changed flags, so it compares its modifier itself instead of relying
        // on the caller's flags.
        BoxKt.Box(LayoutModifier.unwrap(modifier), composer, 0);
    }

    public static BoxPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
