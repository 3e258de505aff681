package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.emoji2.text.EmojiCompat;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.io.FilesKt;

/**
 * One holder class for several small roles, picked by {@link #kind} and the object in
 * {@link #delegate} (the Java side of DelegateHolder): the transform of a draw context, a cached
 * draw result, the venue-map cache folder, the software keyboard of a view, a window of recent
 * timestamps, a map of peers, a view-model provider, an accessibility node provider with no
 * virtual nodes.
 */
public class MultiDelegate extends ProviderBundle implements ProviderFactory {
    /** The delegate is a DrawContext this transform moves. */
    public static final int KIND_DRAW_TRANSFORM = 2;
    /** The delegate is the draw block (a Mapper taking the draw scope) of a cached drawing. */
    public static final int KIND_DRAW_RESULT = 3;
    /** The delegate is the venue-map cache folder. */
    public static final int KIND_MAP_CACHE = 14;
    /** The delegate is a HashMap (peers by id). */
    public static final int KIND_MAP = 21;
    /** The delegate is a deque of recent timestamps (oldest first). */
    public static final int KIND_TIMESTAMPS = 22;
    /** The delegate is a mutable boolean state, false at first. */
    public static final int KIND_FLAG = 23;
    /** Timestamps at least this old (ms) drop out of a timestamp window. */
    public static final long WINDOW_MS = 32000L;

    public final int kind;
    /**
     * The delegate can be replaced after construction. value keeps whatever the constructor
     * stored.
     */
    public Object delegate;
    /** The same object as {@link #delegate} when it was made by the constructor. */
    public final Object value;

    /** An empty holder of the given kind; the delegate is set later. */
    public MultiDelegate(int kind, char marker) {
        // marker is unused; its char type only selects this overload over the byte one.
        this.kind = kind;
        // value stays null here even after delegate is set later.
        this.value = null;
    }

    /** A holder of the given kind around an existing delegate. */
    public MultiDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.value = delegate;
    }

    /** The exported logs (the cache's "logs"), which a wipe deletes with the venue-map cache. */
    private File logs;

    /** The venue-map cache folder (no-backup files, "venuemap"). */
    public MultiDelegate(Context context) {
        this.kind = KIND_MAP_CACHE;
        // The no-backup folder keeps the cache out of the device's backups.
        this.delegate = new File(context.getApplicationContext().getNoBackupFilesDir(), "venuemap");
        this.value = this.delegate;
        // logs is set only here, so deleteRecursively applies only to this kind.
        this.logs = new File(context.getApplicationContext().getCacheDir(), "logs");
    }

    /** A holder whose delegate is made for its kind (21 a HashMap, 22 a timestamp deque, 23 a flag state). */
    public MultiDelegate(int kind, byte marker) {
        this.kind = kind;
        Object made;
        switch (kind) {
            case KIND_MAP:
                made = new HashMap();
                break;
            case KIND_TIMESTAMPS:
                made = new SimpleDeque(4);
                break;
            case KIND_FLAG:
                made = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            default:
                // Kinds 2, 3 and 14 must come from the other constructors; any other kind throws
                // here.
                throw new IllegalArgumentException("no delegate for kind " + kind);
        }
        this.delegate = made;
        this.value = made;
    }

    /** A view-model provider over a store, a factory and default creation extras. */
    public MultiDelegate(Object store, Object factory, Object extras) {
        // Kind 1, the view-model provider, has no named constant.
        this.kind = 1;
        this.delegate = new ViewModelCache(store, factory, extras);
        // The inherited provider field and delegate point to the same ViewModelCache.
        this.provider = this.delegate;
        this.value = this.delegate;
    }

    // ---- emoji font ----

    /**
     * Whether the emoji font is loaded, as a state: true once EmojiCompat has loaded, false while
     * it loads (turning true when it finishes), false when EmojiCompat is not set up or failed.
     */
    public final Object createObservedState() {
        // When EmojiCompat is not configured, this returns false for good; no callback is
        // registered.
        if (!EmojiCompat.isConfigured()) {
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        // When EmojiCompat has already loaded, the state starts true and needs no callback.
        if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        }
        final MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Only onInitialized is overridden, so a failed load leaves the state false.
        emojiCompat.registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                state.setValue(Boolean.TRUE);
            }
        });
        return state;
    }

    // ---- the venue-map cache ----

    /** Deletes the cache folder and everything in it, and the exported logs (the wipe's delete). */
    public final boolean deleteRecursively() {
        // The non-short-circuit & deletes the cache folder even when deleting the logs fails. The
        // result is true only when both deletions succeed.
        return FilesKt.deleteRecursively(this.logs) & FilesKt.deleteRecursively((File) this.delegate);
    }

    // ---- timestamp window ----

    /** Drops the leading timestamps that are at least WINDOW_MS older than now. */
    public final void trimOlderThan(long now) {
        // The deque is oldest first, so trimming stops at the first fresh stamp. Example with now
        // 100000: 68000 is dropped (32000 old), while 68001 and everything after it are kept.
        Iterator iterator = ((Iterable) this.delegate).iterator();
        while (iterator.hasNext()) {
            if (now - ((Number) iterator.next()).longValue() < WINDOW_MS) {
                return;
            }
            iterator.remove();
        }
    }

    // ---- draw transform ----

    private androidx.compose.ui.graphics.drawscope.DrawContext drawContext() {
        // The delegate must be the app's DrawContext wrapper, or the cast throws
        // ClassCastException.
        return ((DrawContext) this.delegate).context;
    }

    /** Rotates the drawing by degrees around the packed pivot. */
    public final void rotateAroundPivot(long pivot, float degrees) {
        DrawContextInfoBridge.rotate(drawContext(), degrees, pivot);
    }

    /** Scales the drawing by scaleX and scaleY around the packed pivot. */
    public final void translateAroundPivot(float scaleX, float scaleY, long pivot) {
        DrawContextInfoBridge.scale(drawContext(), scaleX, scaleY, pivot);
    }

    /** Moves the drawing by dx and dy. */
    public final void translate(float dx, float dy) {
        DrawContextInfoBridge.translate(drawContext(), dx, dy);
    }

    // ---- software keyboard ----

    /**
     * Shows the soft keyboard for the view: it asks for focus when the view is in edit mode or
     * edits text itself, otherwise for the window's focused view (or the content view); the request
     * is posted, and made only while the target has window focus.
     */
    public void requestFocusOnView() {
        // The delegate must be a View or null; null does nothing.
        View view = (View) this.delegate;
        if (view == null) {
            return;
        }
        View target;
        // For a view that doesn't edit text, the keyboard goes to whatever already holds focus in
        // the window.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            target = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            target = view;
        }
        if (target == null) {
            // The content view is the fallback target, and it can still be null.
            target = view.getRootView().findViewById(android.R.id.content);
        }
        // Without window focus nothing happens, and nothing is retried later.
        if (target != null && target.hasWindowFocus()) {
            final View focused = target;
            // Posting runs the call on the view's thread after the current work, after the
            // requestFocus above.
            focused.post(() -> {
                InputMethodManager imm = (InputMethodManager) focused.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(focused, 0);
            });
        }
    }

    /** Hides the soft keyboard from the view's window. */
    public void hideKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- accessibility node provider (no virtual nodes) ----

    /** Extra data for a virtual node's info; there are no virtual nodes, so nothing is added. */
    public void onCustomEvent(int virtualViewId, Object info, String extraDataKey, Bundle arguments) {
    }

    /** The info of a virtual node; there are none. */
    public NodeInfoWrapper getItem(int virtualViewId) {
        // Null tells the framework there is no node for this id.
        return null;
    }

    /** The virtual node holding the given focus; there are none. */
    public NodeInfoWrapper getItemAt(int focus) {
        return null;
    }

    /** Performs an action on a virtual node; there are none, so nothing is done. */
    public boolean onPerformAction(int virtualViewId, int action, Bundle arguments) {
        // False reports that the action was not handled.
        return false;
    }
}
