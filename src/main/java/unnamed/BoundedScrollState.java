package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** A scroll position from 0 to maxValue, as observable state (Compose's ScrollState). */
public final class BoundedScrollState {
    public final MutableFloatState value;
    public final FloatState maxValue;

    /**
     * Both values are snapshot state, so composables that read them recompose when either one
     * changes.
     */
    public BoundedScrollState(float initial, float max) {
        this.value = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
        this.maxValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(max);
    }
}
