package unnamed;

/** The density of the composition (Compose's Density) seen as an {@link Af}. */
public final class av extends Af {
    public final androidx.compose.ui.unit.Density density;

    public av(androidx.compose.ui.unit.Density density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return this.density.getDensity();
    }
}
