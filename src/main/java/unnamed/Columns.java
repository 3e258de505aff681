package unnamed;

import androidx.compose.runtime.Composer;

/** Column's remembered measure policy for a vertical arrangement and horizontal alignment. */
public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Delegates to ColumnAlignment.measurePolicy, with changed passed through as Compose's
        // mask.
        return ColumnAlignment.measurePolicy(arrangement, alignment, composer, changed);
    }
}
