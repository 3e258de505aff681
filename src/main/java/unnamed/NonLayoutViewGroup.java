/*
 * A ViewGroup shell that never lays out. It reports zero children, measures to 0 by 0, ignores
 * layout and layout requests, and returns null from invalidateChildInParent, so the invalidation
 * walk stops here. Subclasses draw child views themselves through drawChildOnCanvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NonLayoutViewGroup extends ViewGroup {
    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Unwraps to the platform Canvas, then uses ViewGroup.drawChild.
     */
    public final void drawChildOnCanvas(CanvasWrapper canvasWrapper, View view, long drawingTime) {
        super.drawChild(CanvasWrappers.nativeCanvas(canvasWrapper), view, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        return null;
    }

    @Override
    public final void requestLayout() {
    }

    public NonLayoutViewGroup(Context context) {
        super(context);
    }
}
