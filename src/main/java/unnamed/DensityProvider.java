package unnamed;

/** The density a text is measured with: Compose's Density, as the text measurer keeps it. */
public interface DensityProvider extends androidx.compose.ui.unit.Density {

    /** The text measurer's view of a real density. */
    static DensityProvider of(androidx.compose.ui.unit.Density density) {
        // A density that already has this interface is returned as is. Otherwise the wrapper reads
        // through on every call.
        if (density instanceof DensityProvider) {
            return (DensityProvider) density;
        }
        return new DensityProvider() {
            @Override
            public float getDensity() {
                return density.getDensity();
            }

            @Override
            public float getFontScale() {
                return density.getFontScale();
            }

            @Override
            public boolean equals(Object other) {
                // Wrappers are equal when density and font scale match, so a fresh wrapper
                // compares equal to an earlier one over the same values.
                return other instanceof DensityProvider && ((DensityProvider) other).getDensity() == getDensity()
                        && ((DensityProvider) other).getFontScale() == getFontScale();
            }

            @Override
            public int hashCode() {
                // Combines the same two floats that equals compares.
                return Float.hashCode(getDensity()) * 31 + Float.hashCode(getFontScale());
            }
        };
    }
}
