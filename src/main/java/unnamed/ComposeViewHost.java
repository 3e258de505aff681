package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The view that hosts a composition (Compose's AndroidComposeView): it creates the drawing layers
 * of its nodes (see RenderNodeFactory), keeps the semantics, input-mode and hover state, and links
 * accessibility traversal order. Subclasses supply the composition's trees.
 */
public abstract class ComposeViewHost extends ViewGroup implements RenderNodeFactory {
    public SemanticsState semanticsState;
    public InputModeHolder inputModeManager;
    /** The last hover event, replayed by the hover-exit runnable. */
    public MotionEvent pendingHover;
    /** The time of the last relayout, passed on with simulated hover events. */
    public long hoverFlags;
    /** Cleared for good after a hardware layer fails to build. */
    public boolean renderNodeSupported = true;
    public ViewGroupHost viewLayerContainer;
    public LayerCache layerCache;

    public ComposeViewHost(Context context) {
        super(context);
    }

    /** The root of the semantics tree. */
    public abstract SemanticsTree getSemanticsOwner();

    /** The view group holding the Android views embedded in the composition. */
    public abstract ViewGroup getAndroidViewsHandler$ui_release();

    public abstract Pq getComposeLayoutDirection();

    /** The root layout node. */
    public abstract LayoutNode getRoot();

    /** Where new graphics layers come from. */
    public abstract GraphicsLayerProvider getGraphicsContext();

    /** Sends a simulated hover event of the given action, stamped with eventTime. */
    public abstract void dispatchHover(MotionEvent event, int action, long eventTime, boolean forceHover);

    /**
     * Records a traversal link in the node info's extras: under extraDataKey (the state's
     * before- or after-key) the id of the node the semantics node is traversed before or after.
     */
    public static void applyTraversal(ComposeViewHost owner, int semanticsId, AccessibilityNodeInfo info, String extraDataKey) {
        // The owner's semanticsState must be set before accessibility asks; a null state throws
        // here.
        SemanticsState state = owner.semanticsState;
        // −1 means no link; it stays so when the key matches neither of the state's keys.
        int target = -1;
        // The key is compared by value; any other key leaves the extras untouched.
        if (extraDataKey.equals(state.beforeEvent)) {
            target = state.traversalBeforeMap.get(semanticsId);
        } else if (extraDataKey.equals(state.afterEvent)) {
            target = state.traversalAfterMap.get(semanticsId);
        }
        // The extras are written only when a map gave a target other than −1.
        if (target != -1) {
            info.getExtras().putInt(extraDataKey, target);
        }
    }

    /** A semantics tree: its root node. */
    public interface SemanticsTree {
        SemanticsNode getRootNode();
    }
}
