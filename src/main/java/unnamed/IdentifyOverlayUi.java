/*
 * Builds two per-index tables once, at class load: accent colours darkened until they reach 3.2:1
 * against the theme background, and (minimum alpha, filled) pairs whose pulsing accent keeps at
 * least 4.5:1 contrast. IdentifyOverlay wraps a chitterId onto these tables with a non-negative
 * modulo and uses the same hue permutation as the tables and hueColor, so one id selects matching
 * entries. It then composes a full-size column: a base background with the accent layered over it
 * at a pulsing alpha, a diamond title, a chip row, a canvas fed by a countdown state, hint texts,
 * an optional seconds-left line and an optional dismiss button. relativeLuminance and srgbToLinear
 * give the standard relative-luminance value that every contrast ratio here is built from.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.agensum.fentatro.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

// source filename: IdentifyOverlay.kt
public abstract class IdentifyOverlayUi {

    /**
     * One ColorAlpha per value of the static range; entry i uses hue slot (i*7) mod 16 and the
     * first lightness, stepping down from 0.85, that reaches 3.2:1 against ThemeColors.background.
     */
    public static final ArrayList colorPalette;
    /**
     * One ContrastPair per value of the range, holding the lowest starting alpha for the pulse and
     * whether labels use ColorAlpha.solid; IdentifyOverlay reads it with the same floor-mod
     * indexing as palettePick.
     */
    public static final ArrayList contrastPairs;

    static {
        IntSpan range = StringResources.until(0, 16);
        ArrayList palette = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range, 10));
        IntSpanIterator iterator = range.iterator();
        while (iterator.hasNext) {
            // Wraps the index into 0..15, then multiplies by 7 mod 16. Because 7 and 16 share no
            // factor, this reorders the 16 slots without collisions and spreads neighbouring
            // indices across the wheel: index 1 gives slot 7 (157.5°), index 2 gives slot 14
            // (315°), and -1 gives slot 9 (202.5°).
            float hue = 360.0F / 16 * ((iterator.nextInt() % 16 + 16) % 16 * 7 % 16);
            float lum;
            // darken until the color reaches 3.2:1 contrast against the background
            for (lum = 0.85F; lum > 0.45F; lum -= 0.01F) {
                long color = HueColors.hsl(hue, lum);
                long textColor = ThemeColors.background;
                float colorLum = relativeLuminance(color);
                float textLum = relativeLuminance(textColor);
                // Contrast ratio (lighter + 0.05) / (darker + 0.05). Taking max and min makes the
                // order irrelevant, so the ratio is never below 1; white on black gives 1.05 /
                // 0.05 = 21.
                float ratio = (Math.max(colorLum, textLum) + 0.05F) / (Math.min(colorLum, textLum) + 0.05F);
                // Written as !(ratio < 3.2), so a ratio of exactly 3.2 also stops the search.
                if (!(ratio < 3.2F)) {
                    break;
                }
            }
            // If no step reached 3.2:1, the loop ends on its bound and the colour uses the last
            // lum, near 0.45 after float drift from the 0.01 steps.
            palette.add(new ColorAlpha(HueColors.hsl(hue, lum)));
        }
        colorPalette = palette;

        IntSpan range2 = StringResources.until(0, 16);
        ArrayList pairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range2, 10));
        IntSpanIterator iterator2 = range2.iterator();
        while (iterator2.hasNext) {
            int index = iterator2.nextInt();
            // The unfilled mode (false) is tried before the filled one (true), so a filled pair is
            // chosen only when no unfilled alpha from 0.62 to 0.98 passes.
            Iterator e = ListFactory.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE}).iterator();
            // first (minimum alpha, filled) pair that keeps 4.5:1 contrast over the whole pulse range
            candidates:
            while (true) {
                ContrastPair pair;
                if (e.hasNext()) {
                    boolean filled = (Boolean) e.next();
                    float minAlpha = 0.62F;
                    while (true) {
                        if (!(minAlpha <= 0.98F)) {
                            // Every minAlpha up to 0.98 failed for this mode. The labelled
                            // continue goes back to the candidates loop, which tries the next mode
                            // or reaches the fallback.
                            continue candidates;
                        }
                        // Same hue slot and 0.72 lightness as the accent computed in
                        // IdentifyOverlay, so the sweep tests that colour.
                        long base = HueColors.hsl(360.0F / 16 * ((index % 16 + 16) % 16 * 7 % 16), 0.72F);
                        // Starts high so the first sample always replaces it; after the sweep,
                        // worst holds the weakest ratio over the pulse range.
                        float worst = Float.MAX_VALUE;
                        // Samples every 0.02 from minAlpha up to 1.0, the same span the pulse
                        // animates across in both directions. The 1.0001 bound tolerates small
                        // float overshoot near 1.0.
                        for (float alpha = minAlpha; alpha <= 1.0001F; alpha += 0.02F) {
                            // Scales each channel by alpha, which darkens the accent toward black,
                            // and rebuilds an opaque sRGB colour from the result.
                            float red = ColorAlpha.red(base) * alpha;
                            float green = ColorAlpha.green(base) * alpha;
                            float blue = ColorAlpha.blue(base) * alpha;
                            ColorSpaceRef space = ColorSpaceTable.srgb;
                            long rgb = Checks.colorOf(red, green, blue, 1.0F, space);
                            long bgColor;
                            // A filled pair is checked against ColorAlpha.solid; an unfilled one
                            // against the sampled colour cut to 15% of each channel.
                            if (filled) {
                                bgColor = ColorAlpha.solid;
                            } else {
                                bgColor = Checks.colorOf(ColorAlpha.red(rgb) * 0.15F, ColorAlpha.green(rgb) * 0.15F,
                                        ColorAlpha.blue(rgb) * 0.15F, 1.0F, space);
                            }
                            float bgLum = relativeLuminance(bgColor);
                            float bLum = relativeLuminance(rgb);
                            float cr = (Math.max(bgLum, bLum) + 0.05F) / (Math.min(bgLum, bLum) + 0.05F);
                            worst = Math.min(worst, cr);
                        }
                        // Accepts the first minAlpha whose weakest sample still reaches 4.5:1, so
                        // the stored alpha is the lowest passing value in 0.01 steps.
                        if (worst >= 4.5F) {
                            pair = new ContrastPair(minAlpha, filled);
                            break;
                        }
                        minAlpha += 0.01F;
                    }
                } else {
                    // Neither mode passed at any alpha, so the pair falls back to 0.98, unfilled.
                    pair = new ContrastPair(0.98F, false);
                }
                pairs.add(pair);
                // Leaves the candidates loop after a single add, so each index contributes exactly
                // one pair.
                break;
            }
        }
        contrastPairs = pairs;
    }

    /**
     * Uses the table's hue permutation at 0.85, the lightness where the palette search starts, so
     * this is the id's colour before any darkening; negative ids wrap the same way.
     */
    public static final long hueColor(int chitterId) {
        return HueColors.hsl(360.0F / 16 * ((chitterId % 16 + 16) % 16 * 7 % 16), 0.85F);
    }

    /**
     * Looks up the palette colour for any int id, negatives included, by wrapping it into the
     * list's range.
     */
    public static final long palettePick(int chitterId) {
        ArrayList list = colorPalette;
        int size = list.size();
        int idx = chitterId % size;
        // Floor modulo: the masked shift yields size only when the remainder is negative, and 0
        // otherwise. For size 16, id -3 gives remainder -3 and index 13, while id 19 gives 3
        // unchanged.
        return ((ColorAlpha) list.get(idx + (size & ((idx ^ size) & (-idx | idx)) >> 31))).value;
    }

    /**
     * Composable overlay for one chitterId. The trailing $changed has one 3-bit slot per parameter
     * in declaration order. In $default, bits 8, 0x10, 0x20 and 0x40 mark labelRes, bottomHintRes,
     * diamondRes and remainingClamped as omitted, so their defaults apply below.
     */
    public static final void IdentifyOverlay(int chitterId, long remainingMs, Action onDone, int labelRes,
            int bottomHintRes, int diamondRes, boolean remainingClamped, Composer $composer, int $changed,
            int $default) {
        // onDone must be non-null; it feeds the back wrapper, the pointer handler and the dismiss
        // button.
        Checks.checkNotNullParameter(onDone, "onDone");
        // Opens a restart group under a fixed key; endRestartGroup below closes it on both the run
        // and skip paths.
        Composer $composer2 = $composer.startRestartGroup(1419273123);
        int $dirty;
        // $dirty gets 4 in a parameter's slot when the composer sees a new value and 2 when not,
        // and a slot the caller already filled is copied through. chitterId sits at bits 1-3,
        // remainingMs at 4-6, onDone at 7-9, and each later parameter three bits higher.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(chitterId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(remainingMs) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onDone) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            int bits;
            // An omitted labelRes is recorded as unchanged (1024) without asking the composer,
            // because its default is a constant; the next two resources work the same way.
            if (($default & 8) == 0 && $composer2.changed(labelRes)) {
                bits = 2048;
            } else {
                bits = 1024;
            }
            $dirty |= bits;
        }
        if (($changed & 0x6000) == 0) {
            int bits;
            if (($default & 0x10) == 0 && $composer2.changed(bottomHintRes)) {
                bits = 16384;
            } else {
                bits = 8192;
            }
            $dirty |= bits;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= ($default & 0x20) == 0 && $composer2.changed(diamondRes) ? 131072 : 65536;
        }
        // An omitted remainingClamped gets both low bits of its slot set (0x180000), so it is
        // never compared.
        int clampedDefault = $default & 0x40;
        if (clampedDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.changed(remainingClamped) ? 1048576 : 524288;
        }
        // The mask checks bit 0 and the low bit of each of the seven slots. 599186 is 0x92492,
        // meaning every slot shows 2 and bit 0 is clear. Any changed slot, which holds 4 and so
        // clears that low bit, or a set bit 0 makes the body run.
        if ($composer2.shouldExecute(($dirty & 0x92493) != 599186, $dirty & 1)) {
            $composer2.startDefaults();
            // On a recomposition where defaults are still valid, the defaults group is skipped and
            // only the defaulted slots are cleared from $dirty.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
                $dirty = ($default & 0x20) != 0 ? $dirty & ~0x70000 : $dirty;
            } else {
                // On first composition, or when defaults are invalid, each omitted resource takes
                // its default and remainingClamped defaults to true.
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                    labelRes = R.string.identify_overlay_text;
                }
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                    bottomHintRes = R.string.identify_overlay_hold_screen_up;
                }
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                    diamondRes = R.string.identify_youre_the_diamond;
                }
                if (clampedDefault != 0) {
                    remainingClamped = true;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1419273123, $dirty, -1,
                        "org.fentatro.app.ui.rez.IdentifyOverlay (IdentifyOverlay.kt:187)");
            }
            // Reading these composition locals subscribes this scope, so a new context or
            // reduce-motion flag recomposes the overlay.
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean reduceMotionKey = (Boolean) $composer2.consume(AppLocals.reduceMotion);
            boolean reduceMotion = reduceMotionKey;
            // Same wrap and hue permutation as the tables; colorIndex also picks the diamond name
            // used for the title and the last hint.
            int colorIndex = (chitterId % 16 + 16) % 16;
            long accent = HueColors.hsl(360.0F / 16 * (colorIndex * 7 % 16), 0.72F);
            DistanceFormat torch = DistanceFormat.INSTANCE;
            // SharedPreferences is read only while the slot is empty, so later changes to
            // torchAnswer are not seen while this composition keeps the remembered value.
            Object torchValue = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (torchValue == companion.getEmpty()) {
                Checks.checkNotNullParameter(context, "context");
                torchValue = context.getApplicationContext().getSharedPreferences("fentatro", 0)
                        .getBoolean("torchAnswer", false);
                $composer2.updateRememberedValue(torchValue);
            }
            boolean isTorchBonus = (Boolean) torchValue;
            int idChanged = $dirty & 0xe;
            torch.torchEffect(chitterId, isTorchBonus, $composer2, idChanged | 0x1b0);
            // RadialPulseRenderer is rebuilt whenever the context instance or the reduce-motion
            // flag changes, then handed to DisposableEffect keyed on that flag.
            boolean pulseChanged = $composer2.changedInstance(context) | $composer2.changed(reduceMotion);
            Object pulseEffect = $composer2.rememberedValue();
            if (pulseChanged || pulseEffect == companion.getEmpty()) {
                pulseEffect = new RadialPulseRenderer(context, reduceMotion);
                $composer2.updateRememberedValue(pulseEffect);
            }
            EffectsKt.DisposableEffect(reduceMotionKey, (kotlin.jvm.functions.Function1) pulseEffect, $composer2, 0);
            ArrayList pairs = contrastPairs;
            int size = pairs.size();
            int rem = chitterId % size;
            // Floor-mod choice of the contrast pair, the same wrap as palettePick.
            ContrastPair contrast = (ContrastPair) pairs.get(rem + (size & ((-rem | rem) & (rem ^ size)) >> 31));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1013651573, 6, -1,
                        "androidx.compose.animation.core.rememberInfiniteTransition (InfiniteTransition.kt:44)");
            }
            // The transition holder is created once and run on every composition; it drives the
            // pulse state created below.
            Object transitionValue = $composer2.rememberedValue();
            if (transitionValue == companion.getEmpty()) {
                transitionValue = new InfiniteTransitionHolder();
                $composer2.updateRememberedValue(transitionValue);
            }
            InfiniteTransitionHolder transition = (InfiniteTransitionHolder) transitionValue;
            transition.run($composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            float initialValue = contrast.alpha;
            // Repeated in Reverse mode without end, the tween moves alpha from contrast.alpha up
            // to 1.0 and back, which is exactly the span checked for 4.5:1 in contrastPairs.
            TweenSpecHolder animSpec = Checks.tweenSpec(800, 2, Easings.emphasizedDecelerate);
            RepeatMode repeatMode = RepeatMode.Reverse;
            InfiniteRepeatable animation = new InfiniteRepeatable(animSpec, repeatMode, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-644770905, 29064, -1,
                        "androidx.compose.animation.core.animateFloat (InfiniteTransition.kt:296)");
            }
            Float initial = initialValue;
            Float targetValue = 1.0F;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1062847727, 229768, -1,
                        "androidx.compose.animation.core.animateValue (InfiniteTransition.kt:245)");
            }
            // The animation state is created once. AnimateFloatEffect is rebuilt when the start
            // value or spec instance changes, and SideEffect runs it after each successful
            // composition.
            Object stateValue = $composer2.rememberedValue();
            if (stateValue == companion.getEmpty()) {
                stateValue = new AnimateState(transition, initial, targetValue, animation);
                $composer2.updateRememberedValue(stateValue);
            }
            AnimateState pulseAlpha = (AnimateState) stateValue;
            boolean specChanged = $composer2.changedInstance(initial) | $composer2.changedInstance(animation);
            Object updateEffect = $composer2.rememberedValue();
            if (specChanged || updateEffect == companion.getEmpty()) {
                updateEffect = new AnimateFloatEffect(initial, pulseAlpha, targetValue, animation, 1);
                $composer2.updateRememberedValue(updateEffect);
            }
            EffectsKt.SideEffect((Action) updateEffect, $composer2, 0);
            boolean changedInstance = $composer2.changedInstance(transition);
            Object disposeEffect = $composer2.rememberedValue();
            if (changedInstance || disposeEffect == companion.getEmpty()) {
                // Recreated only if the transition instance changes; DisposableEffect is keyed on
                // the animation state.
                disposeEffect = new InfiniteTransitionDispose(18, transition, pulseAlpha);
                $composer2.updateRememberedValue(disposeEffect);
            }
            EffectsKt.DisposableEffect(pulseAlpha, (kotlin.jvm.functions.Function1) disposeEffect, $composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Reduce motion freezes alpha at the larger of 0.92 and the pair's minimum: 0.70 gives
            // 0.92, while 0.95 stays 0.95. Otherwise the live pulse value is read, so each change
            // in it recomposes this scope.
            float alpha = reduceMotion ? Math.max(0.92F, contrast.alpha)
                    : ((Number) pulseAlpha.valueState.getValue()).floatValue();
            int onDoneBits = $dirty & 0x380;
            // 256 is value 4 in onDone's slot (bits 7-9), meaning onDone changed, which forces a
            // new wrapper.
            int onDoneChanged = onDoneBits == 256 ? 1 : 0;
            Object backAction = $composer2.rememberedValue();
            if (onDoneChanged != 0 || backAction == companion.getEmpty()) {
                backAction = new ActionWrapper(onDone, 2);
                $composer2.updateRememberedValue(backAction);
            }
            Surfaces.surface(false, (Action) backAction, $composer2, 0);
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            Boolean clampedKey = remainingClamped;
            // Rebuilt when onDone or remainingClamped changed; 1048576 is value 4 in
            // remainingClamped's slot.
            int handlerChanged = (onDoneBits == 256 ? 1 : 0) | ((0x380000 & $dirty) == 1048576 ? 1 : 0);
            Object handler = $composer2.rememberedValue();
            if (handlerChanged != 0 || handler == companion.getEmpty()) {
                handler = new PointerHandler(remainingClamped, onDone);
                $composer2.updateRememberedValue(handler);
            }
            // A full-size pointer layer keyed on remainingClamped, using a handler that captures
            // remainingClamped and onDone.
            Modifier clickModifier = PointerModifiers.clickable(fillMaxSize, clampedKey,
                    (PointerInputEventHandler) handler);
            long baseColor = ColorAlpha.base;
            ModifierHolder shape = StateFlows.defaultShape;
            // The backgrounds stack in chain order, baseColor first and then the accent at the
            // current alpha in the same shape, before sizing and padding apply.
            Modifier columnModifier = PaddingModifiers.padding(ModifierCompose.sized(
                    FoundationModifiers.background(FoundationModifiers.background(clickModifier, baseColor, shape),
                            ColorAlpha.withAlpha(accent, alpha), shape), new SizeSpec(3, 4)),
                    Dimens.horizontalPadding, Dimens.verticalPadding);
            HorizontalAlignment horizontalAlignment = DistanceFormat.columnAlignment;
            MeasurePolicyHolder columnPolicy = ColumnAlignment.remember(ColumnDefaults.columnArrangement,
                    horizontalAlignment, $composer2, 54);
            // Emits the column node. The key hash, local map and materialized modifier are taken
            // before the node starts, then measure policy, locals, key hash and modifier are
            // written into it.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompose.materialize($composer2, columnModifier);
            ComposeNodeFactory factory = ComposeNodeFactories.constructor;
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer column = Updater.constructor_impl($composer2);
            ComposeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(column, columnPolicy, setMeasurePolicy);
            ComposeUpdater setLocalMap = ComposeNodeFactories.setCompositionLocalMap;
            Updater.set_impl_2(column, localMap, setLocalMap);
            ComposeUpdater setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is rewritten only on insertion or when the remembered hash differs.
            if (column.getInserting() || !Checks.areEqual(column.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, column, keyHash, setKeyHash);
            }
            ComposeUpdater setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(column, materialized, setModifier);
            // Filled pairs use ColorAlpha.solid for all text, chip and canvas drawing; unfilled
            // pairs use baseColor at 0.85 alpha.
            long labelColor = contrast.filled ? ColorAlpha.solid : ColorAlpha.withAlpha(baseColor, 0.85F);
            // $dirty >> 9 & 0xe moves labelRes's slot (bits 10-12) into slot 0 as the callee's
            // change flags; the bottomHintRes and diamondRes lookups use shifts of 12 and 15 the
            // same way.
            TextComposable.text(StringResources.stringResource(labelRes, $dirty >> 9 & 0xe, $composer2), null,
                    labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Checks.theme($composer2).body,
                    $composer2, 0, 0, 65530);
            float labelGap = Dimens.labelGap;
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            ViewCompatHelper.spacer(SizeModifiers.height(modifierBase, labelGap), $composer2, 0);
            String[] labels = ModifierCompose.diamondNames;
            // The name comes from diamondNames at the accent's colorIndex and is trimmed before
            // display.
            String label = labels[colorIndex] + " Diamond";
            Checks.checkNotNullParameter(label, "label");
            String title = Enums.trim(label).toString();
            TextStyleHolder titleStyle = Checks.theme($composer2).title;
            long fontSize = Checks.theme($composer2).title.spanStyle.fontSize;
            Log2.checkArithmetic(fontSize);
            // Keeps the unit bits of the packed font size and multiplies its value by 1.5, so 20
            // sp becomes 30 sp.
            TextStyleHolder largeTitle = TextStyleHolder.copy(titleStyle, 0L,
                    Log2.pack(fontSize & 0xff00000000L, TextUnits.value(fontSize) * 1.5F), null, null, 0L, 0L, null,
                    16777213);
            TextComposable.text(title, null, labelColor, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0,
                    0, largeTitle, $composer2, 0, 0, 65018);
            ViewCompatHelper.spacer(SizeModifiers.height(modifierBase, Dimens.titleGap),
                    $composer2, 0);
            VerticalAlignment verticalAlignment = DistanceFormat.rowAlignment;
            // A row node for the chip and its label, set up like the column; the endNode after the
            // label closes it before the column continues.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(ColumnDefaults.rowArrangement, verticalAlignment,
                    $composer2, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierCompose.materialize($composer2, modifierBase);
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer row = Updater.constructor_impl($composer2);
            Updater.set_impl_2(row, rowPolicy, setMeasurePolicy);
            Updater.set_impl_2(row, rowLocalMap, setLocalMap);
            if (row.getInserting() || !Checks.areEqual(row.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, row, rowKeyHash, setKeyHash);
            }
            Updater.set_impl_2(row, rowModifier, setModifier);
            ChipComposable.chip(chitterId, null, 44, labelColor, null, false, $composer2, idChanged | 0x180, 50);
            ViewCompatHelper.spacer(SizeModifiers.width(modifierBase, Dimens.iconGap),
                    $composer2, 0);
            TextComposable.text(ChipComposable.chipLabel(chitterId, idChanged, $composer2), null, labelColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, Checks.theme($composer2).body, $composer2, 0, 0, 65530);
            $composer2.endNode();
            float sectionSpace = 20;
            ViewCompatHelper.spacer(SizeModifiers.height(modifierBase, sectionSpace), $composer2, 6);
            // The countdown value starts at 0 and survives recomposition. CountdownEffect runs in
            // a coroutine relaunched when reduceMotion changes and receives the same state as
            // DiamondPainter.
            Object countdownValue = $composer2.rememberedValue();
            if (countdownValue == companion.getEmpty()) {
                countdownValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                $composer2.updateRememberedValue(countdownValue);
            }
            MutableLongState countdownState = (MutableLongState) countdownValue;
            boolean motionChanged = $composer2.changed(reduceMotion);
            Object countdown = $composer2.rememberedValue();
            if (motionChanged || countdown == companion.getEmpty()) {
                countdown = new CountdownEffect(reduceMotion, countdownState, null);
                $composer2.updateRememberedValue(countdown);
            }
            EffectsKt.LaunchedEffect(reduceMotionKey, (SuspendBlock) countdown, $composer2, 0);
            Modifier canvasModifier = SizeModifiers.size(modifierBase, 200);
            // idChanged == 4 means the chitterId slot changed; the painter is also rebuilt when
            // reduceMotion or labelColor changes.
            boolean drawChanged = idChanged == 4 | $composer2.changed(reduceMotion) | $composer2.changed(labelColor);
            Object draw = $composer2.rememberedValue();
            if (drawChanged || draw == companion.getEmpty()) {
                draw = new DiamondPainter(chitterId, reduceMotion, labelColor, countdownState);
                $composer2.updateRememberedValue(draw);
            }
            ModifierCompose.canvas(6, (Mapper) draw, canvasModifier, $composer2);
            ViewCompatHelper.spacer(SizeModifiers.height(modifierBase, sectionSpace), $composer2, 6);
            String s = StringResources.stringResource(bottomHintRes, $dirty >> 12 & 0xe, $composer2);
            TextStyleHolder hintStyle = Checks.theme($composer2).body;
            TextComposable.text(s, null, labelColor, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                    hintStyle, $composer2, 0, 0, 65018);
            ViewCompatHelper.spacer(SizeModifiers.height(modifierBase, 10), $composer2, 6);
            // Lower-cased with Locale.ROOT so the formatted sentence does not follow the device
            // locale's casing rules.
            String labelLower = labels[colorIndex].toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(labelLower, "toLowerCase(...)");
            String s2 = StringResources.stringResourceFormatted(diamondRes, $dirty >> 15 & 0xe, $composer2,
                    new Object[]{labelLower});
            TextStyleHolder labelStyle = Checks.theme($composer2).label;
            TextComposable.text(s2, null, labelColor, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                    labelStyle, $composer2, 0, 0, 65018);
            float sectionGap = Dimens.sectionGap;
            ViewCompatHelper.spacer(SizeModifiers.height(modifierBase, sectionGap), $composer2, 0);
            // Each conditional block sits in a replace group with its own branch key, so switching
            // branches replaces the slots instead of reusing them.
            if (remainingMs > 0L) {
                // Rounding examples: 1 ms shows 1, 1000 shows 1, and 1001 shows 2.
                $composer2.startReplaceGroup(-2054458372);
                // whole seconds left, rounded up
                String secText = StringResources.stringResourceFormatted(R.string.identify_remaining, 0, $composer2,
                        new Object[]{(remainingMs + 999) / 1000});
                TextStyleHolder remainingStyle = Checks.theme($composer2).body;
                TextComposable.text(secText, null, labelColor, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0,
                        false, 0, 0, remainingStyle, $composer2, 0, 0, 65018);
            } else {
                $composer2.startReplaceGroup(-2072188791);
            }
            $composer2.endReplaceGroup();
            // A dismiss button that calls onDone appears only when remainingClamped is true, with
            // a border at half the label colour's alpha.
            if (remainingClamped) {
                $composer2.startReplaceGroup(-2054157765);
                ViewCompatHelper.spacer(SizeModifiers.height(modifierBase, sectionGap),
                        $composer2, 0);
                // $dirty >> 6 & 0xe passes onDone's slot to the button as its change flags.
                LiveSessionTracker.button(onDone, null, false, null, null,
                        ModifierCompose.borderStroke(ColorAlpha.withAlpha(labelColor, 0.5F), 1), null,
                        ComposableLambdaKt.rememberComposableLambda(-1956108323, true,
                                new DismissButtonContent(labelColor), $composer2, 54),
                        $composer2, $dirty >> 6 & 0xe | 0x30000000, 446);
            } else {
                $composer2.startReplaceGroup(-2072188791);
            }
            $composer2.endReplaceGroup();
            // Closes the column node. The row was closed earlier, so the two endNode calls pair
            // with their nodes in reverse order.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the whole body is skipped and the earlier output stays.
            $composer2.skipToGroupEnd();
        }
        // Registers a restart with the same arguments and the original $changed and $default, so
        // Compose can rerun just this function; a null scope needs no restart.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IdentifyOverlayRestart(chitterId, remainingMs, onDone, labelRes,
                    bottomHintRes, diamondRes, remainingClamped, $changed, $default));
        }
    }

    /**
     * Converts one sRGB channel in 0..1 to linear light: a straight divide below the 0.03928 knee
     * and the 2.4-power curve above it. For example, 0.02 gives about 0.00155 and 0.5 about 0.214.
     */
    public static final float srgbToLinear(float value) {
        if (value <= 0.03928f) return value / 12.92f;
        return (float) Math.pow((value + 0.055f) / 1.055f, 2.4);
    }

    /**
     * Weights the linearised channels 0.2126, 0.7152 and 0.0722, which sum to 1, so white gives 1
     * and black gives 0. Alpha is never read.
     */
    public static final float relativeLuminance(long color) {
        float rScaled = 0.2126f * srgbToLinear(ColorAlpha.red(color));
        float gAdd = (0.7152f * srgbToLinear(ColorAlpha.green(color))) + rScaled;
        return (0.0722f * srgbToLinear(ColorAlpha.blue(color))) + gAdd;
    }
}
