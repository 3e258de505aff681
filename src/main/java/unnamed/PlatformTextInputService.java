package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The platform text input of a text field (Compose's LegacyPlatformTextInputServiceAdapter): state
 * holds the field's input node (a Direction), null while no field takes input.
 */
public final class PlatformTextInputService {
    /**
     * Structural equality: setting an equal node again triggers no recomposition.
     */
    public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
