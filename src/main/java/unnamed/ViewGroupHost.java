package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The container the view layers of a compose host live in: it takes no space and lays nothing
 * out; its children draw when the host asks them to.
 */
public class ViewGroupHost extends ViewGroup {

    public ViewGroupHost(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** Builds the container's display list; its children keep their own. */
    public void dispatchGetDisplayList() {
    }
}
