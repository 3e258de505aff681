package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/**
 * The selection of an editable text field (as Compose's TextFieldSelectionManager): the field's
 * value, the drag that is selecting, the handles' positions and the floating toolbar's state.
 * Selections are packed TextRanges ([TextRanges]); positions are packed Offsets.
 */
class SelectionManager(
    /** The field's laid-out text, or null before the first layout. */
    @JvmField val state: FieldState?,
    /** Receives each new value the selection makes. */
    private val onValueChange: (TextValue) -> Unit,
    @JvmField val focusRequester: FocusRequester?,
    private var enabled: Boolean,
    private var current: TextValue,
) {
    /** The field's layout as the selection reads it. */
    fun interface FieldState {
        fun layoutResult(): TextLayoutResult?
    }

    /** Positions of the start and end handles (boxed offsets), null while hidden. */
    @JvmField val startOffset: MutableState<Any?> = mutableStateOf(null)
    @JvmField val endOffset: MutableState<Any?> = mutableStateOf(null)

    /** Where the current drag began and where it is now (boxed offsets), null when not dragging. */
    @JvmField val dragStart: MutableState<Any?> = mutableStateOf(null)
    @JvmField val dragCurrent: MutableState<Any?> = mutableStateOf(null)

    /** The press position of the current drag (a packed Offset). */
    @JvmField var dragBeginPosition: Long = 0L

    /** The raw text offset the drag was last at, -1 before the first. */
    @JvmField var previousRawDragOffset: Int = -1

    /** Which handles show (a caret handle or selection handles), null for none. */
    var handleState: Any? = null
        private set

    /** Whether the field is in selection mode (showing selection rather than a caret). */
    var selectionMode: Boolean = false
        private set

    /** Whether the floating toolbar is to be shown. */
    var toolbarShown: Boolean = false
        private set

    fun value(): TextValue = current

    fun isEnabled(): Boolean = enabled

    fun setHandleState(kind: Any?) {
        handleState = kind
    }

    /** Shows or hides the floating toolbar. */
    fun setShowFloatingToolbar(show: Boolean) {
        toolbarShown = show
    }

    /** Enters selection mode; the toolbar follows when [showFloatingToolbar]. */
    fun enterSelectionMode(showFloatingToolbar: Boolean) {
        // Entering selection mode always sets the toolbar flag, so passing false hides a toolbar
        // that was showing.
        selectionMode = true
        toolbarShown = showFloatingToolbar
    }

    /** Ends a drag: the toolbar is shown (or hidden) for the selection it made. */
    fun update(showToolbar: Boolean) {
        // A collapsed selection (a caret) never shows the toolbar, even when showToolbar is true.
        toolbarShown = showToolbar && !TextRanges.isCollapsed(current.selection)
    }

    /** Forgets the drag and hides the handles and the toolbar. */
    fun reset() {
        dragStart.value = null
        dragCurrent.value = null
        startOffset.value = null
        endOffset.value = null
        // -1 marks that no drag point has been seen, so the next drag starts fresh.
        previousRawDragOffset = -1
        toolbarShown = false
    }

    companion object {
        /**
         * Moves the selection of [value] to the text offset under [position] (a packed Offset): the
         * start of a selection puts a caret there, a later drag point extends the selection from its
         * anchor. The new value goes to the field when it changed; returns the new selection.
         */
        @JvmStatic
        fun updateSelection(
            manager: SelectionManager,
            value: TextValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: Any?,
            isTouchBasedSelection: Boolean,
        ): Long {
            // With no layout, no text offset can be found. The result is the empty range at 0, and
            // neither the field nor previousRawDragOffset is touched.
            val layout = manager.state?.layoutResult() ?: return TextRanges.pack(0, 0)
            // The position unpacks as x from the high 32 bits and y from the low 32, each a
            // float's bits.
            val offset = layout.getOffsetForPosition(
                Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt()))
            )
            val old = value.selection
            // Start and end are not reordered here. If the start handle is dragged to 8 while the
            // end is at 5, the range is start 8, end 5.
            val updated = when {
                isStartOfSelection -> TextRanges.pack(offset, offset)
                isStartHandle -> TextRanges.pack(offset, TextRanges.end(old))
                else -> TextRanges.pack(TextRanges.start(old), offset)
            }
            // This is recorded before the no-change return, so it tracks every drag point,
            // including ones that leave the selection as it was.
            manager.previousRawDragOffset = offset
            // An unchanged selection sends nothing to the field and returns the old range.
            if (updated == old) return old
            val next = TextValue(value.text, updated, null)
            // current is set before the callback, so value() already gives the new value inside
            // onValueChange.
            manager.current = next
            manager.onValueChange(next)
            return updated
        }
    }
}
