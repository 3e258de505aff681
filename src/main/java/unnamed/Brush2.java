package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.vector.PathParserKt;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerCompat;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

/**
 * The app's brush (what fills or strokes a shape: a solid colour or a shader, see SolidColor and
 * Brush), plus a holder of helpers: starting the mesh service, drawing and text-input helpers.
 */
public abstract class Brush2 {
    /** Maps hardware key events to text-selection commands (copy). */
    public static final Brush2 keyMapper = new KeyMapper();

    /** The default alignment: children packed at the start. */
    public static final ColumnAlignment defaultAlignment = new ColumnAlignment(ColumnAlignment.START);

    /** This brush as a Compose brush. */
    public abstract androidx.compose.ui.graphics.Brush toComposeBrush();

    /** The command a key event stands for, or null; only the key mapper maps keys. */
    public KeyCommand map(KeyEvent event) {
        // Returns null here; only the key mapper overrides this.
        return null;
    }

    // ---- the mesh service ----

    /** Starts MeshService in the foreground (the phone is in a group whose run is on). */
    public static void startMeshService(Context context) {
        // From API 26 the service must call startForeground soon after it starts, or the system
        // stops it with an error.
        ContextCompat.startForegroundService(context, new Intent(context, org.fentatro.app.MeshService.class));
    }

    /**
     * Starts MeshService for repeater mode. The caller has already saved the repeater's group and
     * the repeaterMode preference, which the service reads when it starts.
     */
    public static void startRepeater(Context context) {
        // The service reads the group and the repeaterMode preference when it starts, so they must
        // already be saved.
        startMeshService(context);
    }

    /**
     * Hands the service the app's new state (the caller has just written the visibility flag) by
     * delivering a start command to it, under the same conditions that let MainActivity start it: a
     * group whose run has not expired and a passing start check. With no group nothing is sent, so
     * a stopped mesh is not started by a pause or resume.
     */
    public static void refreshMeshService(Context context) {
        RunPreferences prefs = new RunPreferences(context);
        // Any failing condition returns before the service is contacted, so a stopped mesh stays
        // stopped.
        if (!ModifierCompose.canStartService(context) || prefs.getMyGroup() == null || prefs.isRunExpired()) {
            return;
        }
        try {
            // A plain startService, not a foreground one, which the system refuses with
            // IllegalStateException while the app is in the background on API 26 and later.
            context.startService(new Intent(context, org.fentatro.app.MeshService.class));
        } catch (IllegalStateException e) {
            // The app is already in the background: the running service picks the state up itself.
            Log.w("FentaTro", "service refresh refused: " + e.getClass().getSimpleName());
        }
    }

    // ---- Compose helpers ----

    /**
     * Runs block while observing the snapshot state it reads; a change later calls the node's
     * onObservedReadsChanged. A node that is not attached to Compose's node tree just runs it.
     */
    public static void observeReads(Object node, Function0 block) {
        // All three conditions are needed, because observing only works on an attached
        // ObserverModifierNode. Anything else runs the block once with nothing observed.
        if (node instanceof androidx.compose.ui.Modifier.Node && node instanceof ObserverModifierNode
                && ((androidx.compose.ui.Modifier.Node) node).isAttached()) {
            // The intersection cast lets the generic helper meet the library's bound of a
            // Modifier.Node that is also an ObserverModifierNode.
            observeAttached((androidx.compose.ui.Modifier.Node & ObserverModifierNode) node, block);
            return;
        }
        block.invoke();
    }

    @SuppressWarnings("unchecked")
    private static <T extends androidx.compose.ui.Modifier.Node & ObserverModifierNode> void observeAttached(T node, Function0 block) {
        ObserverModifierNodeKt.observeReads(node, block);
    }

    /** modifier.border(width dp, color, shape). */
    public static LayoutModifier border(androidx.compose.ui.Modifier modifier, float widthDp, long color,
                                        androidx.compose.ui.graphics.Shape shape) {
        // The width is a float in dp here, unlike the Int width in Borders.
        return LayoutModifier.of(Brush2Bridge.border(LayoutModifier.unwrap(modifier), widthDp, color, shape));
    }

    /** Fills target with the path described by a list of Compose path nodes (it is rewound first). */
    @SuppressWarnings("unchecked")
    public static void toPath(List pathData, Path2 target) {
        // The elements must be Compose path nodes. Compose's path wraps target.path, so the result
        // is written straight into the Android path.
        PathParserKt.toPath(pathData, AndroidPath_androidKt.asComposePath(target.path));
    }

    /** A destination followed by its parents up to the root graph. */
    public static Iterable<Destination> parents(Object destination) {
        return DestinationHierarchy.of((Destination) destination);
    }

    /** The array's elements as a fixed-size list. */
    public static List fromArray(Object[] values) {
        // The list is backed by the array, so writes show through both ways. Adding or removing
        // throws UnsupportedOperationException.
        return java.util.Arrays.asList(values);
    }

    /** Whether a focus owner takes part in focus search: it has a focus modifier in the tree. */
    public static boolean isFocusEligible(Object focusOwner) {
        return DrawUtil.focusModifierOf(focusOwner) != null;
    }

    /** A handler on looper whose messages are not held back by sync barriers (frame work). */
    public static Handler createHandler(Looper looper) {
        // Async messages still run while a sync barrier holds back ordinary messages.
        return HandlerCompat.createAsync(looper);
    }

    /** Dispatches a yielding block: by default the same as an ordinary dispatch. */
    public static void yieldTo(AbstractDispatcher dispatcher, CoroutineContext context, Runnable block) {
        // The context is passed on unchanged, so yielding behaves like any other dispatch.
        dispatcher.dispatch(context, block);
    }

    /** The default key mapping for text selection: Ctrl+C, Ctrl+Insert and the Copy key copy. */
    private static final class KeyMapper extends Brush2 {
        @Override
        public androidx.compose.ui.graphics.Brush toComposeBrush() {
            // The key mapper is a Brush2 only so it can share map; it has no shader or colour to
            // convert.
            throw new UnsupportedOperationException("the key mapper is not a brush");
        }

        @Override
        public KeyCommand map(KeyEvent event) {
            // Only the key code and the Ctrl state are read; the event's action is not looked at
            // here.
            int code = event.getKeyCode();
            // The Copy key copies on its own, while C and Insert need Ctrl. Other modifiers are
            // not checked, so Ctrl+Shift+C also copies.
            if (code == KeyEvent.KEYCODE_COPY
                    || (event.isCtrlPressed() && (code == KeyEvent.KEYCODE_C || code == KeyEvent.KEYCODE_INSERT))) {
                return KeyCommand.COPY;
            }
            return null;
        }
    }
}
