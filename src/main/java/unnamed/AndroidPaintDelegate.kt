package unnamed

import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.PaintingStyle

/** Compose's AndroidPaint over an Android paint (a text paint): blend mode, shader and stroke set through Compose. */
class AndroidPaintDelegate(@JvmField val paint: android.graphics.Paint) {
    /**
     * Compose's wrapper writes through to the given Android paint, so every setter here changes
     * that paint.
     */
    private val compose = AndroidPaint(paint)

    /** Blend mode by Compose ordinal (3 SrcOver). */
    fun setBlendMode(mode: Int) { compose.blendMode = DrawContextInfoBridge.blendMode(mode) }

    fun setShader(shader: android.graphics.Shader?) { compose.shader = shader }

    /** 0 fill, 1 stroke. */
    fun setStrokeStyle(style: Int) { compose.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill }

    /** 0 butt, 1 round, 2 square. */
    fun setStrokeCap(cap: Int) { compose.strokeCap = DrawContextInfoBridge.cap(cap) }

    /**
     * In pixels.
     */
    fun setStrokeWidth(width: Float) { compose.strokeWidth = width }

    /** 0 miter, 1 round, 2 bevel. */
    fun setStrokeJoin(join: Int) { compose.strokeJoin = DrawContextInfoBridge.join(join) }

    /**
     * A null effect clears any path effect set before.
     */
    fun setPathEffect(effect: DashEffectHolder?) { compose.pathEffect = effect?.toComposeEffect() }
}
