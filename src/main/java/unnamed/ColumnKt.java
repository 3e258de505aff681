package unnamed;

import androidx.compose.runtime.Composer;

/** Column's measure policy for composables that emit their column node themselves. */
public final class ColumnKt {
    private ColumnKt() {
    }

    /** The remembered measure policy of a column with this arrangement and horizontal alignment. */
    public static MeasurePolicyHolder columnMeasurePolicy(Object arrangement, Object alignment, Composer composer,
            int changed) {
        // Same policy as ColumnAlignment.measurePolicy. changed is Compose's change mask, passed
        // through untouched.
        return ColumnAlignment.measurePolicy(arrangement, alignment, composer, changed);
    }
}
