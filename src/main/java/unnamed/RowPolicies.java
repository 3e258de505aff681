package unnamed;

import androidx.compose.runtime.Composer;

/** A row's remembered measure policy for an arrangement and a vertical alignment (Row's rowMeasurePolicy). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        // This must be called during composition, because the policy it returns is remembered.
        return RowMeasurePolicy.measurePolicy(arrangement, alignment, composer, changed);
    }
}
