package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The selection of a selection container (as Compose's SelectionManager): the current selection
 * across the registered selectables, the handles' positions, the layout it is drawn in, focus,
 * and the floating toolbar; copy puts the selected text on the clipboard.
 */
public final class SelectionController {
    /** The selectables taking part, as the controller asks about them. */
    public interface Registrar {
        Subselections subselections();
    }

    /** The selectables that hold part of the selection. */
    public interface Subselections {
        boolean containsId(long selectableId);
    }

    public final Registrar registrar;
    /** Writes the selected text to the clipboard. */
    public final Action copyAction;
    /** The current selection (a SelectionRange), null when nothing is selected. */
    public final MutableState selection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The handles' positions (boxed offsets), null while hidden. */
    public final MutableState startHandle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState endHandle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts unfocused, so the toolbar stays hidden until focus arrives.
     */
    public final MutableState hasFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The layout the container is placed in, and its last position in the root. */
    public LayoutCoords coordinates;
    public OffsetBox lastPosition;
    /** Whether the container takes part in selection, and whether the toolbar shows. */
    public boolean active = true;
    /**
     * A plain field, not snapshot state: changing it does not by itself trigger recomposition.
     */
    public boolean toolbarShown;

    public SelectionController(Registrar registrar, Action copyAction) {
        this.registrar = registrar;
        this.copyAction = copyAction;
    }

    public SelectionRange getSelection() {
        // Unchecked cast: a stored value that is not a SelectionRange throws here.
        return (SelectionRange) selection.getValue();
    }

    /** Hides the handles when there is no selection or no layout to place them in. */
    public void updateHandleOffsets() {
        // Handles are only cleared here; when both a selection and coordinates exist, their
        // positions are left as they are.
        if (getSelection() == null || coordinates == null) {
            startHandle.setValue(null);
            endHandle.setValue(null);
        }
    }

    /** Shows the toolbar while the container is focused and active and something is selected. */
    public void updateToolbar() {
        // Boolean.TRUE.equals treats a null focus value as unfocused.
        toolbarShown = active && Boolean.TRUE.equals(hasFocus.getValue()) && getSelection() != null;
    }

    /** Ends the selection: nothing selected, no handles, no toolbar. */
    public void finishSelection() {
        selection.setValue(null);
        startHandle.setValue(null);
        endHandle.setValue(null);
        // Sets the flag directly instead of through updateToolbar, so it is false whatever the
        // focus.
        toolbarShown = false;
    }

    /** Turns selection on or off; turning it off ends the current selection. */
    public void setActive(boolean active) {
        this.active = active;
        // Turning selection off clears it before the toolbar update, so the toolbar ends up
        // hidden; turning it on keeps any current selection.
        if (!active) {
            finishSelection();
        }
        // Runs on both paths, so the toolbar flag always matches the new active state.
        updateToolbar();
    }

    /** Copies the selected text to the clipboard. */
    public void copy() {
        // With nothing selected, copy does nothing and the clipboard is left untouched.
        if (getSelection() != null) {
            copyAction.invoke();
        }
    }
}
