package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/** Box's measure policy for a content alignment. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * The (cached) measure policy of a Box aligning its children; propagateMinConstraints passes
     * the box's minimum size on to them.
     */
    public static MeasurePolicyHolder measurePolicy(Object alignment, boolean propagateMinConstraints) {
        // maybeCachedBoxMeasurePolicy can return a shared instance for common alignments, so equal
        // inputs may give the same policy.
        return MeasurePolicyHolder.of(BoxKt.maybeCachedBoxMeasurePolicy(Arrangements.boxAlignment(alignment), propagateMinConstraints));
    }
}
