package unnamed;

import androidx.compose.runtime.Composer;

/** Row's remembered measure policy for a horizontal arrangement and vertical alignment. */
public final class Rows {
    private Rows() {
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // This goes through RowLayout and ends at RowMeasurePolicy.measurePolicy.
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
