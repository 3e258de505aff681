package unnamed;

/** The density an arrangement lays children out with: the app's {@link Density}. */
public interface DensityScope extends Density {

    /** The app's view of a real density. */
    static DensityScope of(androidx.compose.ui.unit.Density density) {
        // Reused as is when it already has this interface. Otherwise the wrapper reads density and
        // font scale from the given one on every call.
        if (density instanceof DensityScope) {
            return (DensityScope) density;
        }
        return new DensityScope() {
            @Override
            public float getDensity() {
                return density.getDensity();
            }

            @Override
            public float getFontScale() {
                return density.getFontScale();
            }
        };
    }
}
