package unnamed;

/** The density a text is laid out with; latitude is the density, longitude the font scale. */
public interface Measure extends DensityProvider {
    /**
     * latitude and longitude are density and font scale, not coordinates.
     */
    default float latitude() {
        return getDensity();
    }

    default float longitude() {
        return getFontScale();
    }
}
