package unnamed;

import androidx.compose.runtime.Composer;

/** Column's remembered measure-policy builder under the names the app's composables call. */
public final class LayoutFactory {
    /**
     * Holds only static forwards and is never instantiated.
     */
    private LayoutFactory() {
    }

    /** Column's measure policy for the vertical arrangement and horizontal alignment. */
    public static MeasurePolicyHolder columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Both names forward to the same call. changed is the caller's Compose change mask, passed
        // on as given.
        return ColumnAlignment.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** Same as {@link #columnPolicy}. */
    public static MeasurePolicyHolder columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnAlignment.measurePolicy(arrangement, alignment, composer, changed);
    }
}
