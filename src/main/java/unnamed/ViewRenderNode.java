package unnamed;

import android.graphics.Canvas;
import android.view.View;

/**
 * A drawing layer backed by a view in the host's layer container: it draws its block onto the
 * view's canvas (as a Compose canvas; the second argument, the parent layer, is null).
 */
public final class ViewRenderNode extends View implements RenderNode {
    /** Whether View's display-list members were looked up (see ViewCompatHelper.updateDisplayList). */
    public static boolean displayListInitialized;
    /** Whether layers draw through their container's dispatchDraw (the members could not be reached). */
    public static boolean useBaseHost;
    /** Guards the one-time display-list lookup. */
    public static final Object sharedState = new Object();

    public final ComposeViewHost owner;
    public final ViewGroupHost container;
    public ComposeFunction2 drawBlock;
    public RenderLayerParams params;

    public ViewRenderNode(ComposeViewHost owner, ViewGroupHost container, ComposeFunction2 drawBlock, RenderLayerParams params) {
        super(owner.getContext());
        this.owner = owner;
        this.container = container;
        this.drawBlock = drawBlock;
        this.params = params;
        setWillNotDraw(false);
        container.addView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ComposeFunction2 block = this.drawBlock;
        if (block != null) {
            block.invoke(androidx.compose.ui.graphics.AndroidCanvas_androidKt.Canvas(canvas), null);
        }
    }

    @Override
    public void reuse(ComposeFunction2 drawBlock, RenderLayerParams params) {
        this.drawBlock = drawBlock;
        this.params = params;
        if (getParent() == null) {
            this.container.addView(this);
        }
        invalidate();
    }
}
