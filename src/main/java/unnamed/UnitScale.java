package unnamed;

/** Density whose density and font scale are both 1. */
public final class UnitScale implements Density {
	@Override
	public final float getDensity() {
		return 1.0F;
	}

	@Override
	public final float getFontScale() {
		return 1.0F;
	}
}
