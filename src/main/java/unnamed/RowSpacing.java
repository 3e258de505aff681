/*
 * Lays out children of the given sizes along a line of length i, putting spaceSize pixels between
 * neighbours and then shifting the whole group by the leftover room according to layout direction.
 * Each position is clamped so a child ends inside i, and the gap after a child shrinks when less
 * room is left.
 */
package unnamed;

/**
 * Arrangement that keeps a fixed space between children and aligns the whole group
 * within the available size.
 */
public final class RowSpacing implements ScrollDispatcher, ScrollDispatcher2 {
    public final float space;
    public final float spacingValue;
    public RowSpacing (float space) {
        this.space = space;
        this.spacingValue = space;
    }
    @Override
    public final float getSpeed() {
        return this.spacingValue;
    }
    @Override
    public final void consumeScroll(int i, DensityScope density, int[] sizes, int[] outPositions) {
        dispatchScroll(density, i, sizes, LayoutDirection.Ltr, outPositions);
    }
    @Override
    public final void dispatchScroll(Density density, int i, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int start = 0;
        if (sizes.length == 0) {
            return;
        }

        int left = 0;

        // The spacing is converted from density units to whole pixels once per call.
        int spaceSize = density.toPx(this.space);
        int size = sizes.length;
        int reversed = layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        ColumnAlignment alignment = ColumnDefaults.alignment;
        int current = 0;
        int index = 0;
        if (reversed == 0) {
            while (index < size) {
                // Clamping to i minus the child size keeps the child inside the line; the
                // following gap is likewise cut to the room left, so it never exceeds spaceSize.
                int k = Math.min(current, i - sizes[index]);
                outPositions[index] = k;
                int currentWidth = sizes[index];
                left = Math.min(spaceSize, i - k - currentWidth);
                current = k + currentWidth + left;
                index++;
            }
        } else {
            // Right-to-left places the last child first, so it gets the lowest position.
            for (index = sizes.length - 1; -1 < index; index--) {
                int k = Math.min(current, i - sizes[index]);
                outPositions[index] = k;
                int s = sizes[index];
                left = Math.min(spaceSize, i - k - s);
                current = k + s + left;
            }
        }
        // the trailing space after the last child is not part of the occupied size
        int summedSub = current - left;
        if (summedSub < i) {

            // Bias is -1 for Ltr and 1 otherwise, giving a shift of 0 or the full leftover.
            // Example: i 100, sizes 20 and 30, space 10 use 60; Ltr keeps positions 0 and 30,
            // while Rtl puts the second child at 0 and the first at 30, then shifts both by 40 to
            // 40 and 80.
            float bias = layoutDirection != LayoutDirection.Ltr ? -1.0f * -1 : -1.0f;
            float aliCurr = (bias + (float) 1) * ((float) (i - summedSub) / 2.0f);
            int result = Math.round(aliCurr);
            int length = outPositions.length;
            while (start < length) {
                int pos = outPositions[start];
                outPositions[start] = pos + result;
                start++;
            }
        }
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowSpacing)) {
            return false;
        }
        RowSpacing that = (RowSpacing) other;
        return FloatMath.equal(this.space, that.space) &&
                ComposeUpdater.instance.equals(ComposeUpdater.instance);
    }
    @Override
    public final int hashCode() {
        return ComposeUpdater.instance.hashCode() + HashUtils.combine(Float.hashCode(this.space) * 31, 31, true);
    }
    @Override
    public final String toString() {
        return ProviderHelpers.concatToNewBuilder("", "Arrangement#spacedAligned(").append((Object) FloatMath.format(this.space)).append(", ").append(ComposeUpdater.instance).append(')').toString();
    }
}
