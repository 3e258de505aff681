package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Kotlin side of [DrawContextInfo] and [DrawContext]: the Compose DrawScope, DrawContext, Canvas and
 * DrawTransform calls whose JVM names (value-class parameters) Java cannot write. Offsets and sizes
 * are packed longs (x or width float bits high, y or height low), colours packed Compose colours.
 */
object DrawContextInfoBridge {
    /**
     * Unpacks a packed offset: the high 32 bits are x's float bits and the low 32 bits are y's;
     * toInt keeps only the low half.
     */
    private fun offset(packed: Long) =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun size(packed: Long) =
        Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /**
     * Inverse of offset and size. The y bits are masked to 32 so a negative raw int does not
     * sign-extend over x; pack(1f, 2f) gives 0x3F800000_40000000.
     */
    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /**
     * Indexed by the mode ints the Java side passes, so the order must stay fixed. An index
     * outside 0..28, negative included, falls back to SrcOver.
     */
    private val blendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
        BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
        BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
        BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge,
        BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation,
        BlendMode.Color, BlendMode.Luminosity,
    )

    /** The Compose blend mode with the given ordinal (0 Clear ... 3 SrcOver ... 28 Luminosity). */
    @JvmStatic fun blendMode(mode: Int): BlendMode = blendModes.getOrElse(mode) { BlendMode.SrcOver }

    /**
     * Any int other than 1 or 2 gives Butt, Compose's default cap.
     */
    @JvmStatic fun cap(cap: Int): StrokeCap = when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    /**
     * Any int other than 1 or 2 gives Miter, Compose's default join.
     */
    @JvmStatic fun join(join: Int): StrokeJoin = when (join) {
        1 -> StrokeJoin.Round
        2 -> StrokeJoin.Bevel
        else -> StrokeJoin.Miter
    }

    /** The scope's size, packed. */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.let { pack(it.width, it.height) }

    /** The scope's centre, packed. */
    @JvmStatic
    fun center(scope: DrawScope): Long = scope.center.let { pack(it.x, it.y) }

    /** A Compose stroke; cap 0/1/2 = butt/round/square, join 0/1/2 = miter/round/bevel. */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?): DrawStyle =
        Stroke(width, miter, cap(cap), join(join), pathEffect)

    /** The fill style. */
    @JvmStatic
    fun fill(): DrawStyle = Fill

    /** A solid-colour brush. */
    @JvmStatic
    fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

    /** A brush whose shader is made for each size by [factory] (packed size in, shader out). */
    @JvmStatic
    fun shaderBrush(factory: Mapper): Brush = object : ShaderBrush() {
        // Called with the size being drawn into. The factory must return an
        // android.graphics.Shader; anything else throws ClassCastException here, at draw time.
        override fun createShader(size: Size): android.graphics.Shader =
            factory.invoke(pack(size.width, size.height)) as android.graphics.Shader
    }

    /** A colour filter tinting with [color] in the given blend mode. */
    @JvmStatic
    fun tint(color: Long, blendMode: Int): ColorFilter =
        ColorFilter.tint(Color(color.toULong()), blendMode(blendMode))

    /** The packed Compose colour as an sRGB ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /**
     * Colour longs are a Compose Color's raw bits, and toULong keeps every bit. An sRGB colour,
     * which is negative as a Long, comes through unchanged.
     */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawPath(path, Color(color.toULong()), alpha, style, colorFilter, blendMode(blendMode))

    /**
     * This is the brush overload; Java picks it by the argument's static type.
     */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawPath(path, brush, alpha, style, colorFilter, blendMode(blendMode))

    /**
     * start and end are packed offsets, and cap takes the same ints as cap().
     */
    @JvmStatic
    fun drawLine(
        scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int,
        pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: Int,
    ) = scope.drawLine(
        Color(color.toULong()), offset(start), offset(end), strokeWidth, cap(cap), pathEffect, alpha,
        colorFilter, blendMode(blendMode),
    )

    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawRect(Color(color.toULong()), offset(topLeft), size(size), alpha, style, colorFilter, blendMode(blendMode))

    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawRect(brush, offset(topLeft), size(size), alpha, style, colorFilter, blendMode(blendMode))

    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawCircle(Color(color.toULong()), radius, offset(center), alpha, style, colorFilter, blendMode(blendMode))

    /**
     * cornerRadius packs the x radius high and the y radius low, the same float layout as an
     * offset. Here style comes before alpha, unlike in drawRect.
     */
    @JvmStatic
    fun drawRoundRect(
        scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle,
        alpha: Float, colorFilter: ColorFilter?, blendMode: Int,
    ) = scope.drawRoundRect(
        Color(color.toULong()), offset(topLeft), size(size),
        CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
        style, alpha, colorFilter, blendMode(blendMode),
    )

    /** Draws [srcSize] of [image] at [srcOffset] into [dstSize] at [dstOffset]; offsets and sizes are packed ints. */
    @JvmStatic
    fun drawImage(
        scope: DrawScope, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long,
        alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int, filterQuality: Int,
    ) = scope.drawImage(
        image,
        IntOffset((srcOffset shr 32).toInt(), srcOffset.toInt()),
        IntSize((srcSize shr 32).toInt(), srcSize.toInt()),
        IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()),
        IntSize((dstSize shr 32).toInt(), dstSize.toInt()),
        alpha, style, colorFilter, blendMode(blendMode),
        when (filterQuality) {
            // Quality ints are 0 None, 1 Low, 2 Medium and 3 High. An unknown int also gives Low,
            // DrawScope's default quality.
            0 -> androidx.compose.ui.graphics.FilterQuality.None
            2 -> androidx.compose.ui.graphics.FilterQuality.Medium
            3 -> androidx.compose.ui.graphics.FilterQuality.High
            else -> androidx.compose.ui.graphics.FilterQuality.Low
        },
    )

    /** The draw context's size, packed. */
    @JvmStatic
    fun getSize(context: DrawContext): Long = context.size.let { pack(it.width, it.height) }

    /** Sets the draw context's size from a packed size. */
    @JvmStatic
    fun setSize(context: DrawContext, size: Long) {
        // getSize returns this value afterwards.
        context.size = size(size)
    }

    /** Rotates the context's transform by [degrees] around the packed [pivot]. */
    @JvmStatic
    fun rotate(context: DrawContext, degrees: Float, pivot: Long) =
        context.transform.rotate(degrees, offset(pivot))

    /** Scales the context's transform around the packed [pivot]. */
    @JvmStatic
    fun scale(context: DrawContext, scaleX: Float, scaleY: Float, pivot: Long) =
        context.transform.scale(scaleX, scaleY, offset(pivot))

    /** Translates the context's transform. */
    @JvmStatic
    fun translate(context: DrawContext, dx: Float, dy: Float) =
        context.transform.translate(dx, dy)

    /** Multiplies the canvas matrix by a 4x4 Compose matrix (16 values, column-major). */
    @JvmStatic
    fun concat(canvas: Canvas, matrix: FloatArray) = canvas.concat(Matrix(matrix))

    /** Intersects the canvas clip with the path. */
    @JvmStatic
    fun clipPath(canvas: Canvas, path: Path) = canvas.clipPath(path)
}
