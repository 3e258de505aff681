package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A text field's state (Compose's LegacyTextFieldState): whether it was just autofilled
 * (composingFlag) and shows the autofill highlight (flag), its input session, its edit processor
 * (converter), its value callback and its text layout.
 */
public final class EditState {
    /**
     * Structural equality: setting an equal value does not notify readers.
     */
    public final MutableState composingFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final ReferenceHolder converter;
    public final EditCallback onEdit;
    /**
     * Null while the field has no open input session.
     */
    public InputConnectionProxy connection;
    public PendingInput layoutResult;

    public EditState(ReferenceHolder converter, EditCallback onEdit) {
        this.converter = converter;
        this.onEdit = onEdit;
    }

    /** The text layout, or null before the field is laid out. */
    public PendingInput pendingInput() {
        return layoutResult;
    }
}
