package unnamed;

import androidx.compose.ui.graphics.Canvas;

/**
 * The app's view of a Compose DrawContext (the canvas, size and transform behind a DrawScope).
 * {@link #transform} (also reachable as {@link #delegate}) is the MultiDelegate that rotates,
 * scales and translates this context. The usual transform pattern is: keep {@link #getSize()},
 * save the canvas, transform, draw, then restore the canvas and put the size back
 * ({@link #getState()}.reset() and {@link #setValue(long)}).
 */
public class DrawContext extends ContextHolder {
    public final androidx.compose.ui.graphics.drawscope.DrawContext context;
    public final MultiDelegate transform;
    public final MultiDelegate delegate;
    public final CanvasHandle canvasHandle;

    public DrawContext(androidx.compose.ui.graphics.drawscope.DrawContext context) {
        this.context = context;
        // transform and delegate are the same object, so code reaching for either gets one
        // MultiDelegate.
        this.transform = new MultiDelegate(this, MultiDelegate.KIND_DRAW_TRANSFORM);
        this.delegate = this.transform;
        // The canvas is read once, at construction, and the handle keeps that Canvas.
        this.canvasHandle = new CanvasHandle(context.getCanvas());
    }

    /** The packed size of the drawing area. */
    public final long getSize() {
        // The size is packed with the width's float bits high and the height's low.
        return DrawContextInfoBridge.getSize(this.context);
    }

    public final long size() {
        return getSize();
    }

    /** The size to put back after a transformed block (the current size). */
    public final long save() {
        // This only reads the size and does not save the canvas. Pass the value to setValue after
        // the transformed block.
        return getSize();
    }

    public final void setSize(long size) {
        DrawContextInfoBridge.setSize(this.context, size);
    }

    public final void setValue(long size) {
        // This is the same as setSize, under the name used in the restore pattern.
        setSize(size);
    }

    public final CanvasHandle getCanvas() {
        return this.canvasHandle;
    }

    public final CanvasHandle canvas() {
        return this.canvasHandle;
    }

    public final CanvasHandle getState() {
        // getState, canvas and getCanvas all return the same handle.
        return this.canvasHandle;
    }

    /**
     * drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode,
     * filterQuality) with the source at offset zero; sizes are packed ints.
     */
    public static void drawImage(DrawContextInfo scope, ImageBitmap image, long srcSize, long dstSize, float alpha,
                                 ColorFilter colorFilter, int filterQuality, int mask) {
        // Either bit 7 or a null filter draws without a colour filter. A null filter is therefore
        // allowed even when bit 7 is clear.
        boolean defaultFilter = (mask & (1 << 7)) != 0 || colorFilter == null;
        // The source and destination offsets are always zero. Bits 2 and 4 use the image's own
        // size, bit 5 gives full alpha, and bit 9 gives filter quality 1. For example, mask 20
        // draws the whole image at its own size.
        DrawContextInfoBridge.drawImage(scope.scope, image.toComposeImage(), 0L,
                (mask & (1 << 2)) != 0 ? image.intSize() : srcSize, 0L,
                (mask & (1 << 4)) != 0 ? image.intSize() : dstSize,
                (mask & (1 << 5)) != 0 ? 1.0f : alpha, DrawContextInfoBridge.fill(),
                defaultFilter ? null : colorFilter.toComposeColorFilter(), 3,
                (mask & (1 << 9)) != 0 ? 1 : filterQuality);
    }

    /** The canvas of a draw context: save/restore, matrix concatenation and path clipping. */
    public static final class CanvasHandle {
        public final Canvas canvas;

        public CanvasHandle(Canvas canvas) {
            this.canvas = canvas;
        }

        public void save() {
            this.canvas.save();
        }

        public void restore() {
            this.canvas.restore();
        }

        /** Restores the state saved by the matching save. */
        public void reset() {
            // This is restore under another name, and each call must pair with an earlier save.
            restore();
        }

        /** Multiplies the canvas matrix by a 4x4 Compose matrix. */
        public void concat(float[] matrix) {
            // matrix holds the 16 floats of a 4x4 Compose matrix.
            DrawContextInfoBridge.concat(this.canvas, matrix);
        }

        public void clipPath(Path2 path) {
            DrawContextInfoBridge.clipPath(this.canvas, DrawContextInfo.composePath(path));
        }
    }
}
