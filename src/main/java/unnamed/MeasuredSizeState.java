package unnamed;

import androidx.compose.runtime.MutableState;

/** Where a layout records its measured size (a PackedSize). */
public final class MeasuredSizeState {
    /**
     * The state is untyped, so readers cast its value to a PackedSize.
     */
    public final MutableState size;

    public MeasuredSizeState(MutableState size) {
        this.size = size;
    }
}
