package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Shared helpers of state holders and layouts: a new mutable state flow, a Boolean state test, an
 * object's identity hex, the average size of a list's visible items, the rectangle shape, and
 * FlowRow.
 */
public final class StateFlows {
    /** The plain rectangle shape (RectangleShape), e.g. for a full-window background. */
    public static final Shape shape = RectangleShapeKt.getRectangleShape();
    /** The same rectangle as a shape of the app's own (ModifierHolder), as the identify overlay passes it. */
    public static final ModifierHolder defaultShape = new ModifierHolder(0);

    private StateFlows() {
    }

    /** A mutable state flow starting at the value. */
    public static MutableState mutable(Object initialValue) {
        // Returns a new holder on each call, never a shared one.
        return new MutableState(initialValue);
    }

    /** True when the Boolean state holds true. */
    public static boolean isSet(State<?> state) {
        // Null or a non-Boolean value counts as false instead of throwing.
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The object's identity hash in hex (the address part of a default toString). */
    public static String toHexString(Object object) {
        // Uses the identity hash, not hashCode(), so classes that override hashCode still show the
        // default value. Two objects can share it.
        return Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * The average main-axis size of the visible items plus the spacing between items (0 with none
     * visible).
     */
    public static int averageItemSize(ListLayoutInfo layoutInfo) {
        List<?> items = (List<?>) layoutInfo.visibleItems;
        // With no visible items, the division below would divide by zero, so this returns 0.
        if (items.isEmpty()) {
            return 0;
        }
        int total = 0;
        for (int i = 0; i < items.size(); i++) {
            total += ((ListItemInfo) items.get(i)).size;
        }
        // Integer division truncates. Sizes 10, 11 and 13 with spacing 4 give 34 / 3 + 4 = 11 + 4
        // = 15.
        return total / items.size() + layoutInfo.mainAxisItemSpacing;
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines, content).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void flowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement,
                               Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines,
                               Function3 content, Composer composer, int changed, int defaults) {
        // The casts check the untyped arguments. A wrong type throws ClassCastException here
        // rather than inside FlowRow.
        FlowLayoutKt.FlowRow(modifier, (Arrangement.Horizontal) horizontalArrangement,
                (Arrangement.Vertical) verticalArrangement, (Alignment.Vertical) itemVerticalAlignment,
                maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }
}
