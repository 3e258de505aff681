package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** The measure policy of a Row (Compose's MeasurePolicy), and Row's remembered policy builder. */
public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {

    /** Row's measure policy for the horizontal arrangement and vertical alignment, remembered. */
    static MeasurePolicyHolder measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Arrangement and alignment become Compose's types first. rowMeasurePolicy remembers the
        // policy while they stay equal.
        return MeasurePolicyHolder.of(RowKt.rowMeasurePolicy(Arrangements.horizontal(arrangement),
                Arrangements.verticalAlignment(alignment), composer, changed));
    }
}
