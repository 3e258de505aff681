package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** A Row's layout (Compose's row MeasurePolicy), and Row's remembered policy builders. */
public interface RowLayout extends androidx.compose.ui.layout.MeasurePolicy {
    /** The policy of a Row with the default arrangement (start) and alignment (top). */
    MeasurePolicyHolder DEFAULT = MeasurePolicyHolder.of(RowKt.getDefaultRowMeasurePolicy());

    /** Row's measure policy for the horizontal arrangement and vertical alignment, remembered. */
    static MeasurePolicyHolder measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // All three builders call RowMeasurePolicy.measurePolicy, so the same arguments give the
        // same remembered policy. changed passes through as the caller's Compose flags.
        return RowMeasurePolicy.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** Same as {@link #measurePolicy}. */
    static MeasurePolicyHolder rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasurePolicy.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** Same as {@link #measurePolicy}. */
    static MeasurePolicyHolder rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasurePolicy.measurePolicy(arrangement, alignment, composer, changed);
    }
}
