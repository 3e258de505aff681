/*
 * Dispatches one three-argument invoke to one of seven blocks chosen by the fixed variant, casting
 * owner and the three parameters to the types that block expects. Variants 0 and 5 are measure
 * policies that measure the child and lay it out at its measured size. Variant 1 applies a
 * selection range to a text field controller, and 2 forwards a pointer position. Variants 3, 4 and
 * the default build modifiers inside composition from the Composer's remembered slots. The default
 * branch wraps its size cache in a variant-5 instance, so that measure step reads the minimum size
 * the modifier keeps up to date.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Three-argument lambda shared by several text and layout blocks; [variant] selects the block:
 *   0 = measure: av, Tu, Fc -> measures the child and places it
 *   1 = selection change: int, int, boolean -> boolean
 *   2 = pointer update: QB, QB, Wy -> Unit
 *   3 = selection magnifier modifier: Mv, Composer, int -> Mv
 *   4 = text field magnifier modifier: Mv, Composer, int -> Mv
 *   5 = measure: applies the cached minimum size to the constraints
 *   else = text field minimum size modifier: Mv, Composer, int -> Mv
 */
class ComposeBlockLambda(
    val owner: Any?,
    val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts its parameters unchecked, so using a variant at the wrong call site fails
     * with a ClassCastException rather than returning null.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        return when (variant) {
            0 -> {
                // av, Tu, Fc -> av
                val lay = param1 as MeasureReceiver
                val measurable = param2 as MeasurableItem
                val c = param3 as ConstraintsValue
                // Measures with the constraints exactly as given, then places through a block
                // built from the measured result and the owner.
                val m = measurable.measure(c.packed)
                lay.layout(m.width, m.height, emptyMap(), PlacementBlock(8, m, owner as PlacementOwner))
            }
            1 -> {
                // (int, int, boolean) -> boolean
                val startOffset = (param1 as Number).toInt()
                val endOffset = (param2 as Number).toInt()
                val isVisible = param3 as Boolean
                val controller = owner as TextFieldController
                // When isVisible is false, both offsets are read as transformed positions and
                // mapped back to the original text; otherwise they are used as given.
                val actualStart = if (!isVisible) controller.offsetMapping.transformedToOriginal(startOffset) else startOffset
                val actualEnd = if (!isVisible) controller.offsetMapping.transformedToOriginal(endOffset) else endOffset
                if (controller.enabled) {
                    val sel = controller.currentValue.selection
                    // The selection packs its start in the upper 32 bits and its end in the lower
                    // 32 bits; for example, (3 shl 32) or 7 gives start 3 and end 7.
                    val oldStart = (sel shr 32).toInt()
                    val oldEnd = (sel and 0xFFFFFFFFL).toInt()
                    // An unchanged range reports false and leaves the field as it is.
                    if (actualStart == oldStart && actualEnd == oldEnd) return false
                    // If either end is below 0 or past the text length, for example 5..12 on a
                    // 10-character text, the toolbar and handles are hidden and false is returned
                    // without changing the value.
                    if (Math.min(actualStart, actualEnd) < 0 || Math.max(actualStart, actualEnd) > controller.currentValue.annotatedText.text.length) {
                        controller.selectionManager.setShowFloatingToolbar(false)
                        controller.selectionManager.setHandleState(HandleState.None)
                        return false
                    }
                    // A collapsed range, or one given with isVisible true, clears the toolbar and
                    // handles; only a non-empty range mapped from transformed offsets enters
                    // selection mode.
                    if (isVisible || actualStart == actualEnd) {
                        controller.selectionManager.setShowFloatingToolbar(false)
                        controller.selectionManager.setHandleState(HandleState.None)
                    } else {
                        controller.selectionManager.enterSelectionMode(true)
                    }
                    // The new value keeps the current annotated text and carries the new range,
                    // and returning true tells the caller the change was applied.
                    controller.fieldState.onValueChange.invoke(
                        TextFieldValueData(controller.currentValue.annotatedText, TextRanges.pack(actualStart, actualEnd), null)
                    )
                    return true
                }
                // A disabled controller ignores the request and reports false.
                false
            }
            2 -> {
                // (QB, QB, Wy) -> Unit
                val oldValue = param1 as PointerChangeData
                // Only this value's position is forwarded to the owner's positionSink.
                val newValue = param2 as PointerChangeData
                val pointerEvent = param3 as OffsetData
                (owner as PositionTracker).positionSink.accept(newValue.position)
                Unit
            }
            3 -> {
                // Selection magnifier modifier
                val content = param1 as ModifierChain
                val modifierComposer = param2 as Composer
                val changedFlags = (param3 as Number).toInt()
                val manager = owner as SelectionController
                // The replace group opened here must be closed by endReplaceGroup at the end of
                // the branch, and the trace start and end are each guarded by the same
                // isTraceInProgress check.
                modifierComposer.startReplaceGroup(-1914520728)
                if (isTraceInProgress()) {
                    traceEventStart(-1914520728, changedFlags, -1, "androidx.compose.foundation.text.selection.selectionMagnifier.<anonymous> (SelectionManager.android.kt:49)")
                }
                val density = modifierComposer.consume(CompositionLocalsHolder.localDensity) as DensityInfo
                // Remembered slots are read in a fixed order (size state, center block, size
                // block), and the Composer matches them by position on each recomposition, so
                // reordering or skipping a read would hand a slot another slot's value.
                var sizeSlot = modifierComposer.rememberedValue()
                if (sizeSlot === Composer.Empty) {
                    // The shared state starts at a packed size of 0 and is created only when the
                    // slot is empty; both blocks below get this same state.
                    sizeSlot = mutableStateOf(PackedSize(0L))
                    modifierComposer.updateRememberedValue(sizeSlot)
                }
                val offsetState = sizeSlot as MutableState<*>
                val managerChanged = modifierComposer.changedInstance(manager)
                var showSlot = modifierComposer.rememberedValue()
                // The center block is rebuilt whenever the manager instance changes, so it does
                // not keep a replaced manager.
                if (managerChanged || showSlot === Composer.Empty) {
                    showSlot = MagnifierCenterBlock(16, manager, offsetState)
                    modifierComposer.updateRememberedValue(showSlot)
                }
                val onShow = showSlot as () -> Any?
                val densityChanged = modifierComposer.changed(density)
                var dismissSlot = modifierComposer.rememberedValue()
                // The size block depends only on density and the shared state, so it is rebuilt
                // only when density changes or the slot is empty.
                if (densityChanged || dismissSlot === Composer.Empty) {
                    dismissSlot = MagnifierSizeBlock(density, offsetState, 1)
                    modifierComposer.updateRememberedValue(dismissSlot)
                }
                val onDismiss = dismissSlot as (Any?) -> Any?
                val modifier = ModifierBuilders.chain(content, MagnifierBlock(4, onShow, onDismiss))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                modifierComposer.endReplaceGroup()
                modifier
            }
            4 -> {
                // Text field magnifier modifier
                val content = param1 as ModifierChain
                val modifierComposer = param2 as Composer
                val changedFlags = (param3 as Number).toInt()
                val manager = owner as TextSelectionManager
                // Follows the same slot order and rebuild keys as variant 3, but is built around a
                // text selection manager and passes 17 and 3 to the blocks instead of 16 and 1.
                modifierComposer.startReplaceGroup(1980580247)
                if (isTraceInProgress()) {
                    traceEventStart(1980580247, changedFlags, -1, "androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:50)")
                }
                val density3 = modifierComposer.consume(CompositionLocalsHolder.localDensity) as DensityInfo
                var sizeSlot = modifierComposer.rememberedValue()
                if (sizeSlot === Composer.Empty) {
                    sizeSlot = mutableStateOf(PackedSize(0L))
                    modifierComposer.updateRememberedValue(sizeSlot)
                }
                val offsetState2 = sizeSlot as MutableState<*>
                val managerChanged = modifierComposer.changedInstance(manager)
                var showSlot = modifierComposer.rememberedValue()
                if (managerChanged || showSlot === Composer.Empty) {
                    showSlot = MagnifierCenterBlock(17, manager, offsetState2)
                    modifierComposer.updateRememberedValue(showSlot)
                }
                val onShow2 = showSlot as () -> Any?
                val densityChanged = modifierComposer.changed(density3)
                var dismissSlot = modifierComposer.rememberedValue()
                if (densityChanged || dismissSlot === Composer.Empty) {
                    dismissSlot = MagnifierSizeBlock(density3, offsetState2, 3)
                    modifierComposer.updateRememberedValue(dismissSlot)
                }
                val onDismiss2 = dismissSlot as (Any?) -> Any?
                val modifier2 = ModifierBuilders.chain(content, MagnifierBlock(4, onShow2, onDismiss2))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                modifierComposer.endReplaceGroup()
                modifier2
            }
            5 -> {
                // textFieldMinSize measure policy: the child is measured with the minimum size coerced into the constraints
                val lay = param1 as MeasureReceiver
                val measurable = param2 as MeasurableItem
                val c = param3 as ConstraintsValue
                val minSize = (owner as MinSizeCache).minSize
                // Width sits in the upper 32 bits of minSize and height in the lower; each is
                // clamped into that dimension's own range, so a minimum width of 40 against widths
                // 0..30 becomes 30, and 10 against 20..50 becomes 20.
                val modifiedMin = NumberBounds.clamp((minSize shr 32).toInt(), ConstraintsValue.minWidth(c.packed), ConstraintsValue.maxWidth(c.packed))
                val modifiedMinHeight = NumberBounds.clamp((minSize and 0xFFFFFFFFL).toInt(), ConstraintsValue.minHeight(c.packed), ConstraintsValue.maxHeight(c.packed))
                val modifiedC = ConstraintsValue.copy(c.packed, modifiedMin, 0, modifiedMinHeight, 0, 10)
                val m = measurable.measure(modifiedC)
                // Lays out at the size the child reports after measuring with the adjusted
                // constraints.
                lay.layout(m.width, m.height, emptyMap(), SimplePlacementBlock(m, 11))
            }
            else -> {
                // textFieldMinSize modifier
                val content = param1 as ModifierChain
                val modifierComposer = param2 as Composer
                val changedFlags = (param3 as Number).toInt()
                val style = owner as TextStyleData
                // As in the magnifier variants, slot reads keep a fixed order, and the replace
                // group and trace events must stay paired.
                modifierComposer.startReplaceGroup(1582736677)
                if (isTraceInProgress()) {
                    traceEventStart(1582736677, changedFlags, -1, "androidx.compose.foundation.text.textFieldMinSize.<anonymous> (TextFieldSize.kt:37)")
                }
                val density = modifierComposer.consume(CompositionLocalsHolder.localDensity) as DensityInfo
                val fontResolver = modifierComposer.consume(CompositionLocalsHolder.localFontResolver) as FontResolver
                val layoutDirection = modifierComposer.consume(CompositionLocalsHolder.localLayoutDirection) as LayoutDirectionKind
                // The non-short-circuit or makes both changed calls run on every pass, which keeps
                // the Composer's comparisons aligned from one recomposition to the next.
                val styleChanged = modifierComposer.changed(style) or modifierComposer.changed(layoutDirection)
                var resolvedSlot = modifierComposer.rememberedValue()
                if (styleChanged || resolvedSlot === Composer.Empty) {
                    // The resolved style is recomputed only when the style or layout direction
                    // changes.
                    resolvedSlot = TextStyles.resolveDefaults(style, layoutDirection)
                    modifierComposer.updateRememberedValue(resolvedSlot)
                }
                val resolvedStyle = resolvedSlot as TextStyleData
                val resolverChanged = modifierComposer.changed(fontResolver) or modifierComposer.changed(resolvedStyle)
                var typefaceSlot = modifierComposer.rememberedValue()
                if (resolverChanged || typefaceSlot === Composer.Empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    // The typeface state is resolved again only when the font resolver or the
                    // resolved style changes; a missing weight, style or synthesis falls back to
                    // FontWeightValue.DEFAULT, 0 or 65535.
                    typefaceSlot = (fontResolver as FontResolverImpl).resolve(
                        spanStyle.fontFamily,
                        spanStyle.fontWeight ?: FontWeightValue.DEFAULT,
                        spanStyle.fontStyle?.value ?: 0,
                        spanStyle.fontSynthesis?.value ?: 65535
                    )
                    modifierComposer.updateRememberedValue(typefaceSlot)
                }
                val typefaceState = typefaceSlot as State<*>
                var cacheSlot = modifierComposer.rememberedValue()
                // The cache is created once per slot and afterwards updated in place rather than
                // replaced.
                if (cacheSlot === Composer.Empty) {
                    val value = typefaceState.value
                    val newCache = MinSizeCache()
                    cacheSlot = newCache
                    newCache.layoutDirection = layoutDirection
                    newCache.density = density
                    newCache.fontResolver = fontResolver
                    newCache.style = style
                    newCache.typeface = value
                    newCache.minSize = MinSizeCalculator.computeMinSize(style, density, fontResolver)
                    modifierComposer.updateRememberedValue(cacheSlot)
                }
                val cache = cacheSlot as MinSizeCache
                val typeface = typefaceState.value
                // A change in any of the five inputs recomputes minSize; layout direction is
                // compared by identity and the others with equals.
                if (layoutDirection !== cache.layoutDirection || density != cache.density || fontResolver != cache.fontResolver ||
                    resolvedStyle != cache.style || typeface != cache.typeface
                ) {
                    cache.layoutDirection = layoutDirection
                    cache.density = density
                    cache.fontResolver = fontResolver
                    cache.style = resolvedStyle
                    cache.typeface = typeface
                    cache.minSize = MinSizeCalculator.computeMinSize(resolvedStyle, density, fontResolver)
                }
                // Because the cache is mutated rather than replaced, the instance normally stays
                // the same and the measure lambda is reused; that lambda reads cache.minSize at
                // measure time, so it still sees the new value.
                val cacheChanged = modifierComposer.changedInstance(cache)
                var measureSlot = modifierComposer.rememberedValue()
                if (cacheChanged || measureSlot === Composer.Empty) {
                    measureSlot = ComposeBlockLambda(cache, 5)
                    modifierComposer.updateRememberedValue(measureSlot)
                }
                // The layout modifier runs the variant-5 lambda as its measure step.
                val modifier = PlacementModifiers.layout(measureSlot as Function3<*, *, *, *>)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                modifierComposer.endReplaceGroup()
                modifier
            }
        }
    }
}
