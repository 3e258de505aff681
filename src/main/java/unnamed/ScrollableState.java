package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The scope of a running scroll animation frame (Compose's AnimationScope): the animation's current
 * value, as state, and stopping it when the scroll could not follow.
 */
public final class ScrollableState {
    public final MutableState maxValue;
    public final Action onCancel;
    public boolean running = true;

    public ScrollableState(float value, Action onCancel) {
        // Structural equality, so setting an equal value does not notify readers.
        this.maxValue = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.onCancel = onCancel;
    }

    /** Stops the animation (Compose's cancelAnimation). */
    public void notifyChanged() {
        // Cleared before onCancel runs, so the callback already sees the animation as stopped.
        running = false;
        onCancel.invoke();
    }
}
