/*
 * Adapts float scroll deltas in two ways chosen by kind. Kind 0 forwards to a wrapped
 * FloatTransform. Any other kind treats delegate as a ScrollController and source as a
 * ScrollPerformer, and throws a cancellation when scrolling cannot go on. lookupValue and
 * getFirstIndex instead read source as a ListState to find item offsets.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class FloatAnimation implements FloatTransform {
    public final Object delegate;
    public final int kind;
    public final Object source;

    public FloatAnimation(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj2;
        this.delegate = obj;
    }

    public static int lookupValue(FloatAnimation floatAnimationSpec, int index) {
        ListState listState = (ListState) floatAnimationSpec.source;
        ListLayoutInfo layoutInfo = listState.layoutInfo();
        // An empty visible list always yields offset 0.
        if (((List) layoutInfo.visibleItems).isEmpty()) {
            return 0;
        }
        int firstVisible = listState.firstVisibleIndex();
        // Inside the range from the first visible index to the index of the last visible item, the
        // real offset is looked up. An item missing from the list there yields 0.
        if (index <= floatAnimationSpec.getFirstIndex() && firstVisible <= index) {
            Object items = layoutInfo.visibleItems;
            int size = ((Collection) items).size();
            Object next = null;
            for (int i = 0; i < size; i++) {
                Object item = ((List) items).get(i);
                if (((ListItemInfo) item).index == index) {
                    next = item;
                    break;
                }
            }
            ListItemInfo itemInfo = (ListItemInfo) next;
            if (itemInfo != null) {
                return itemInfo.offset;
            }
            return 0;
        }
        // Estimate the offset of an item outside the visible range.
        int itemSize = StateFlows.averageItemSize(layoutInfo);
        // Example: first visible index 3, average item size 100, first visible offset 20, target 7
        // gives (7 − 3) × 100 − 20 = 380.
        return (index - listState.firstVisibleIndex()) * itemSize - listState.firstVisibleOffset();
    }

    @Override // unnamed.FloatTransform
    public final float scrollBy(float f) {
        switch (this.kind) {
            case 0:
                return ((FloatTransform) this.delegate).scrollBy(f);
            default:
                ScrollController controller = (ScrollController) this.delegate;
                // A zero delta never cancels. A nonzero delta cancels when its direction cannot
                // scroll, or when shouldContinue returns false.
                if (Math.abs(f) != 0.0f && (f > 0.0f && !controller.state.canScrollForward() || f < 0.0f && !controller.state.canScrollBackward() || !((Boolean) controller.shouldContinue.invoke()).booleanValue())) {
                    throw new AnimationCancelledException("The fling animation was cancelled", 1);
                }
                // The delta goes through the controller's direction and offset conversions, is
                // performed, and the amount actually consumed is converted back.
                return controller.restoreDirection(controller.toFloat(((ScrollPerformer) this.source).performScroll(2, controller.toOffset(controller.applyDirection(f)))));
        }
    }

    public int getFirstIndex() {
        // Returns the index of the last visible item, or 0 when nothing is visible.
        ListItemInfo itemInfo = (ListItemInfo) ListHelpers.lastOrNull((List) ((ListState) this.source).layoutInfo().visibleItems);
        if (itemInfo != null) {
            return itemInfo.index;
        }
        return 0;
    }
}
