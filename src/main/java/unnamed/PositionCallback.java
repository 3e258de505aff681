package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/**
 * onGloballyPositioned of a radar overlay (kind 10: the selection banner): its bounds in the root
 * go to the tracker and into the bounds state.
 */
public final class PositionCallback implements ComposeFunction1 {
    public final int kind;
    public final LayoutTracker tracker;
    public final MutableState boundsState;

    public PositionCallback(int kind, LayoutTracker tracker, MutableState boundsState) {
        this.kind = kind;
        this.tracker = tracker;
        this.boundsState = boundsState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object coordinates) {
        // Root coordinates make the bounds independent of how deeply the overlay is nested.
        Rect bounds = LayoutCoordinatesKt.boundsInRoot((LayoutCoordinates) coordinates);
        // The tracker is told first, then the state is set; both receive the same Rect.
        tracker.track(bounds);
        boundsState.setValue(bounds);
        return kotlin.Unit.INSTANCE;
    }
}
