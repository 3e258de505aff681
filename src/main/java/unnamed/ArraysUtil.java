package unnamed;

import java.util.List;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.collections.CollectionsKt;

/** A mutable list from an array, a ViewModel's SavedStateHandle, and a drag event's position. */
public final class ArraysUtil {
    private ArraysUtil() {
    }

    /** A new mutable list holding the array's elements. */
    public static <T> List<T> newMutableList(T[] elements) {
        // The list is a new copy, so later changes to the array do not show in it, and it can
        // grow.
        return CollectionsKt.mutableListOf(elements);
    }

    /** The SavedStateHandle for a ViewModel being created with these extras. */
    public static SavedStateHandle savedStateHandle(CreationExtras extras) {
        // The extras must carry the SavedStateRegistryOwner and ViewModelStoreOwner, or this
        // throws.
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }

    /** Where a drag-and-drop event is, in root coordinates (a packed Offset). */
    public static long locate(Object event) {
        // The event must be a DragAndDropEvent, or the cast throws. The long packs the x and y
        // floats of an Offset.
        return DragAndDrop_androidKt.getPositionInRoot((DragAndDropEvent) event);
    }
}
