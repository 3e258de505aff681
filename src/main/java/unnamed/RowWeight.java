package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** RowScope.weight: the child takes its share of the row's width left after the unweighted ones, filling it. */
public final class RowWeight {
    private RowWeight() {
    }

    public static LayoutModifier of(float weight) {
        // weight must be above zero. fill true makes the child take its whole share.
        return LayoutModifier.of(new LayoutWeightElement(weight, true));
    }
}
