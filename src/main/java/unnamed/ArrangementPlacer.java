/*
 * Vertical arranger whose placement depends on kind. Kind 0 places children against the bottom of
 * totalSize, and any other kind stacks them from the top. toString reports the same choice.
 */
package unnamed;

public final class ArrangementPlacer implements VerticalArranger {
	public final int kind;

	public ArrangementPlacer(int i) {
		kind = i;
	}

	@Override public final void arrange(int totalSize, DensityScope density, int[] sizes, int[] outPositions) {
		int kind = this.kind;
		// Only the bottom placement needs totalSize; top placement works from the sizes alone.
		if (kind == 0) {
			ColumnDefaults.placeBottom(totalSize, sizes, outPositions, false);
		} else {
			ColumnDefaults.placeTop(sizes, outPositions, false);
		}
	}

	@Override public final String toString() {
		int kind = this.kind;
		if (kind != 0) {
			return "Arrangement#Top";
		}
		return "Arrangement#Bottom";
	}
}
