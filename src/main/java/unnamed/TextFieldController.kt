package unnamed

import androidx.compose.ui.text.input.OffsetMapping

/**
 * What a text field's set-selection action works on (Compose's CoreTextField semantics): the
 * offset mapping of its visual transformation, whether it is enabled, its value, its selection
 * manager and its state's value callback.
 */
class TextFieldController(
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val enabled: Boolean,
    @JvmField val currentValue: TextFieldValueData,
    @JvmField val selectionManager: SelectionManager,
    @JvmField val fieldState: FieldCallbacks,
) {
    /** The text field state's value callback. */
    class FieldCallbacks(@JvmField val onValueChange: (TextFieldValueData) -> Unit)
}
