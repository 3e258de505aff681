package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Empty boxes drawn by their modifier alone (dots, rules), and Box's measure policies. */
public final class IconComposable {

    private IconComposable() {
    }

    /** An empty box: what it shows comes from the modifier (size, background). */
    public static void render(Modifier modifier, Composer composer, int changed) {
        // Box gets 0 as its changed flags, so it compares the modifier itself instead of relying
        // on the caller's flags.
        BoxKt.Box(LayoutModifier.unwrap(modifier), composer, 0);
    }

    /**
     * This is another name for render and takes the same arguments.
     */
    public static void draw(Modifier modifier, Composer composer, int changed) {
        render(modifier, composer, changed);
    }

    /** Box's measure policy for this content alignment. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Keeps the alignment and the flag alongside Box's own policy, which Box may take from its
        // cache for common alignments.
        return new BoxMeasurePolicy(alignment, propagateMinConstraints,
                BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
