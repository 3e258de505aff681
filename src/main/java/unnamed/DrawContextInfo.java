package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;

/**
 * The app's view of a Compose DrawScope: sizes are packed longs (width float bits high, height
 * low), colours packed Compose colours. A canvas draw block gets one of these made around the real
 * DrawScope where the block is invoked (see {@link #wrap(Mapper)}). The static draw helpers take
 * the real DrawScope function's arguments and its {@code $default} mask (bit i set: the i-th
 * parameter of the real function takes its default); parameters a helper does not take always
 * take their defaults.
 */
public class DrawContextInfo {
    public final androidx.compose.ui.graphics.drawscope.DrawScope scope;
    public final DrawContext drawContext;

    public DrawContextInfo(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
        this.scope = scope;
        // The context is wrapped as a CanvasState, which lets canvas() cast it.
        this.drawContext = new CanvasState(scope.getDrawContext());
    }

    /**
     * A draw block for Compose's Canvas or drawBehind: it wraps the real DrawScope it is handed and
     * runs the app's block with the wrapper.
     */
    public static kotlin.jvm.functions.Function1<androidx.compose.ui.graphics.drawscope.DrawScope, kotlin.Unit> wrap(final Mapper block) {
        // Every invocation makes a fresh wrapper, so the block gets a new DrawContextInfo on each
        // draw pass.
        return scope -> {
            block.invoke(new DrawContextInfo(scope));
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The packed size of the drawing area. */
    public final long size() {
        return DrawContextInfoBridge.size(this.scope);
    }

    public final long getSize() {
        return size();
    }

    public final long packedSize() {
        return size();
    }

    /** Dp to pixels at the scope's density. */
    public final float toPx(float dp) {
        // Density is pixels per dp. For example, 10 dp at density 2.75 is 27.5 px.
        return dp * this.scope.getDensity();
    }

    public final float toPx(int dp) {
        return toPx((float) dp);
    }

    public final float dpToPx(int dp) {
        return toPx((float) dp);
    }

    /** The scope's draw context (canvas, size and transform). */
    public final DrawContext drawContext() {
        return this.drawContext;
    }

    public final DrawContext getDrawContext() {
        return drawContext();
    }

    public final CanvasState canvas() {
        // The cast holds because the constructor always stores a CanvasState.
        return (CanvasState) drawContext();
    }

    /** drawImage(image, topLeft, alpha, style, colorFilter, blendMode) at the origin, full alpha. */
    public final void drawImage(ImageBitmap image, ColorFilter colorFilter) {
        // intSize is used as both the source and the destination size, so the image is drawn whole
        // and unscaled.
        long size = image.intSize();
        // A null filter means no colour filter is applied.
        DrawContextInfoBridge.drawImage(this.scope, image.toComposeImage(), 0L, size, 0L, size, 1.0f,
                DrawContextInfoBridge.fill(), colorFilter != null ? colorFilter.toComposeColorFilter() : null, 3, 1);
    }

    // ---- argument conversion ----

    private static boolean isDefault(int mask, int bit) {
        // Bit i stands for the i-th parameter of the real function. For example, mask 8 sets only
        // bit 3.
        return (mask & (1 << bit)) != 0;
    }

    /** A Path2, a Compose path or an android path as a Compose path. */
    static Path composePath(Object path) {
        // A Path2 is converted through its android path. Any other type is cast, which throws
        // ClassCastException if it is not a Compose path.
        if (path instanceof Path2) {
            return AndroidPath_androidKt.asComposePath(((Path2) path).path);
        }
        if (path instanceof android.graphics.Path) {
            return AndroidPath_androidKt.asComposePath((android.graphics.Path) path);
        }
        return (Path) path;
    }

    /** The app's draw style as a Compose one; null is a fill. */
    static androidx.compose.ui.graphics.drawscope.DrawStyle composeStyle(DrawStyle style) {
        // Null gives a fill, which is the real function's default style.
        return style == null ? DrawContextInfoBridge.fill() : style.toComposeStyle();
    }

    /** The default size for a shape at topLeft: the rest of the drawing area. */
    private static long sizeFrom(DrawContextInfo scope, long topLeft) {
        long size = scope.size();
        // For example, a 100 by 80 area with topLeft (10, 20) leaves 90 by 60. An origin outside
        // the area gives negative sides.
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32));
        float height = Float.intBitsToFloat((int) size) - Float.intBitsToFloat((int) topLeft);
        // The low mask stops a negative height's sign from spreading into the width half.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    // ---- draw helpers ----

    /** drawPath(path, brush, alpha, style, colorFilter, blendMode). */
    public static void drawPath(DrawContextInfo scope, Path2 path, Brush2 brush, float alpha, DrawStyle style, int mask) {
        // brush must not be null, because it is converted whatever the mask says. Alpha is bit 2
        // and style is bit 3.
        DrawContextInfoBridge.drawPath(scope.scope, composePath(path), brush.toComposeBrush(),
                isDefault(mask, 2) ? 1.0f : alpha, composeStyle(isDefault(mask, 3) ? null : style), null, 3);
    }

    /** drawPath(path, color, alpha, style, colorFilter, blendMode); alpha is 1. */
    public static void drawPath(DrawContextInfo scope, Object path, long color, DrawStyle style, int mask) {
        // Alpha is always 1 and no colour filter is passed. Only bit 3 of the mask is read.
        DrawContextInfoBridge.drawPath(scope.scope, composePath(path), color, 1.0f,
                composeStyle(isDefault(mask, 3) ? null : style), null, 3);
    }

    /** Same as the colour drawPath; callers use it to fill marker paths. */
    public static void fillPath(DrawContextInfo scope, Object path, long color, DrawStyle style, int mask) {
        // The path is filled only when style is null or bit 3 is set. A stroke style with bit 3
        // clear strokes it.
        drawPath(scope, path, color, style, mask);
    }

    /** drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode). */
    public static void drawLine(DrawContextInfo scope, long color, long start, long end, float strokeWidth, int mask) {
        // With bit 3 set the width is Compose's default of 0. Alpha is fixed at 1.
        DrawContextInfoBridge.drawLine(scope.scope, color, start, end, isDefault(mask, 3) ? 0.0f : strokeWidth,
                0, null, 1.0f, null, 3);
    }

    public static void drawLineDefault(DrawContextInfo scope, long color, long start, long end, float strokeWidth, int mask) {
        drawLine(scope, color, start, end, strokeWidth, mask);
    }

    /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode). */
    public static void drawRectDefault(DrawContextInfo scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        // Bit 1 puts the rect at the origin and bit 2 sizes it to the rest of the area. With both
        // bits set it covers the whole area.
        long origin = isDefault(mask, 1) ? 0L : topLeft;
        DrawContextInfoBridge.drawRect(scope.scope, brush, origin, isDefault(mask, 2) ? sizeFrom(scope, origin) : size,
                isDefault(mask, 3) ? 1.0f : alpha, composeStyle(isDefault(mask, 4) ? null : style), null, 3);
    }

    /** drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode); alpha is 1. */
    public static void drawRect(DrawContextInfo scope, long color, long topLeft, long size, DrawStyle style, int blendMode, int mask) {
        long origin = isDefault(mask, 1) ? 0L : topLeft;
        // The given blend mode is used only when bit 6 is clear. Bit 5 is not read.
        DrawContextInfoBridge.drawRect(scope.scope, color, origin, isDefault(mask, 2) ? sizeFrom(scope, origin) : size,
                1.0f, composeStyle(isDefault(mask, 4) ? null : style), null, isDefault(mask, 6) ? 3 : blendMode);
    }

    /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode); alpha is 1. */
    public static void drawCircle(DrawContextInfo scope, long color, float radius, long center, DrawStyle style, int mask) {
        // Bit 1 gives half the shorter side. For example, a 200 by 100 area gives radius 50.
        float r = isDefault(mask, 1) ? SizeValue.minDimension(scope.size()) / 2.0f : radius;
        // Bit 2 centres the circle in the drawing area.
        DrawContextInfoBridge.drawCircle(scope.scope, color, r, isDefault(mask, 2) ? DrawContextInfoBridge.center(scope.scope) : center,
                1.0f, composeStyle(isDefault(mask, 4) ? null : style), null, 3);
    }

    public static void drawCircleDefault(DrawContextInfo scope, long color, float radius, long center, DrawStyle style, int mask) {
        drawCircle(scope, color, radius, center, style, mask);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode); alpha is 1. */
    public static void drawRoundRectDefault(DrawContextInfo scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        long origin = isDefault(mask, 1) ? 0L : topLeft;
        // Bit 3 gives a zero corner radius, which draws a plain rectangle. Style is bit 4 here
        // because style comes before alpha in this function.
        DrawContextInfoBridge.drawRoundRect(scope.scope, color, origin, isDefault(mask, 2) ? sizeFrom(scope, origin) : size,
                isDefault(mask, 3) ? 0L : cornerRadius, composeStyle(isDefault(mask, 4) ? null : style), 1.0f, null, 3);
    }

    public static void fillRoundRect(DrawContextInfo scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        // The shape is filled only when style is null or bit 4 is set.
        drawRoundRectDefault(scope, color, topLeft, size, cornerRadius, style, mask);
    }
}
