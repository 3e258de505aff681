package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.IntState;

/**
 * The scroll state of a scrolling column: {@link #visibleCount} is how far it is scrolled (px) and
 * {@link #totalCount} the farthest it can scroll, both read from Compose's ScrollState so that
 * reading them follows the scrolling.
 */
public final class ColumnState {
    public final ScrollState scroll;
    public final IntState visibleCount;
    public final IntState totalCount;

    public ColumnState(ScrollState scroll) {
        this.scroll = scroll;
        // Both readings share the one ScrollState, so they can never disagree about which scroll
        // they describe.
        this.visibleCount = new Reading(scroll, false);
        this.totalCount = new Reading(scroll, true);
    }

    /** One of the scroll state's values as an IntState. */
    static final class Reading implements IntState {
        final ScrollState scroll;
        final boolean max;

        Reading(ScrollState scroll, boolean max) {
            this.scroll = scroll;
            this.max = max;
        }

        @Override
        public int getIntValue() {
            // Read from ScrollState on every call and never cached, so a composable reading it
            // recomposes as the scroll moves.
            return max ? scroll.getMaxValue() : scroll.getValue();
        }

        @Override
        public Integer getValue() {
            // Boxes the int for the generic State view.
            return getIntValue();
        }
    }
}
