package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The input mode manager: the current input mode (touch or keyboard) as observable state. */
public final class InputModeHolder {
    public final MutableState state;

    public InputModeHolder(Object initialMode) {
        // Structural equality: setting a mode equal to the current one triggers no recomposition.
        this.state = SnapshotStateKt.mutableStateOf(initialMode, SnapshotStateKt.structuralEqualityPolicy());
    }
}
