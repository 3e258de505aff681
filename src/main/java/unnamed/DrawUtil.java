package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Helpers for modifier nodes, layout and drawing: a node's layout node and coordinator, focus,
 * constraints, the selection-handle image and icon, a UI dispatcher with a frame clock, the
 * removed-task marker, and the run-summary state update.
 */
public abstract class DrawUtil {
    /** Marks a delayed task that was removed from its queue. */
    public static final MarkerSymbol removedMarker = new MarkerSymbol("REMOVED_TASK");

    /** The layout node a modifier node is attached to (the node must be attached). */
    public static LayoutNode requireLayoutNode(Object node) {
        // Throws ClassCastException when node is not a DelegatableNode.
        return LayoutNode.of((DelegatableNode) node);
    }

    /** Same as requireLayoutNode. */
    public static LayoutNode nodeOf(Object node) {
        return requireLayoutNode(node);
    }

    /**
     * The coordinator of a modifier node, for the node kind given by the mask (128: the layout the
     * node measures): its layout coordinates.
     */
    public static NodeCoordinator requireCoordinator(Object node, int kindMask) {
        // Compose's requireLayoutCoordinates throws when the node is not attached.
        return NodeCoordinator.of(DelegatableNodeKt.requireLayoutCoordinates((DelegatableNode) node));
    }

    /** The focus modifier a focus owner stands for, or null when it has none. */
    public static FocusModifier focusModifierOf(Object focusOwner) {
        // Any other object, null included, gives null.
        return focusOwner instanceof FocusModifier ? (FocusModifier) focusOwner : null;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    public static long constraintsOf(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints that fit the bounds, keeping as much width as possible, packed. */
    public static long constraintsWrapped(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return DrawUtilBridge.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * The selection handle's mask image for a handle of the given radius: a circle of that radius
     * with the top-left quarter filled square, so the handle points to its corner.
     */
    public static ImageBitmap buildImage(DrawScope2 scope, float radius) {
        // The cast binds before the multiply: radius 12.5 gives ceil 13, so edge is 26.
        int edge = (int) Math.ceil(radius) * 2;
        // createBitmap rejects a side of 0, so a radius of 0 still gets a 1 x 1 bitmap. ALPHA_8
        // keeps only coverage; the colour comes later from a tint filter.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(edge, 1), Math.max(edge, 1), Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only alpha is stored, so opaque black means full coverage.
        paint.setColor(0xFF000000);
        // This square quarter's corner at (0, 0) is the handle's point.
        canvas.drawRect(0.0f, 0.0f, radius, radius, paint);
        // The circle, centred on (r, r), fills the rest of the 2r x 2r image.
        canvas.drawCircle(radius, radius, radius, paint);
        return new ImageBitmap(bitmap);
    }

    /**
     * The selection handle icon: a handle of the text-selection colour, pointing left for the
     * start handle and right for the end one, drawn while iconVisible says so.
     */
    public static void selectionHandleIcon(int changed, EpochClock iconVisible, LayoutModifier modifier, Composer composer, boolean isStart) {
        DrawUtilBridge.selectionHandle(iconVisible, LayoutModifier.unwrap(modifier), isStart, composer, changed);
    }

    /**
     * A UI dispatcher context for the frame clock's thread: its handler's dispatcher plus the
     * clock as the frame clock.
     */
    public static CoroutineContext createDispatcher(FrameClock clock, Object frameClock) {
        // from(handler, null) gives the handler's dispatcher with no name. frameClock must be a
        // CoroutineContext, or this cast throws.
        return HandlerDispatcherKt.from(clock.handler, null).plus((CoroutineContext) frameClock);
    }

    /** The run summary's state update: the summary closes and its action is no longer busy. */
    public static void updateState(RunPreferences prefs, AppState appState, androidx.compose.runtime.MutableState summaryOpen,
                                   androidx.compose.runtime.MutableState actionBusy) {
        // Both flags go to false whatever their values, so a repeated call changes nothing more.
        summaryOpen.setValue(Boolean.FALSE);
        actionBusy.setValue(Boolean.FALSE);
    }
}
