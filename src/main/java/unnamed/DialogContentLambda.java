/*
 * Composes a dialog panel: a bordered, rounded column capped at 82% of the screen height. It holds
 * a handle bar, a title, a weighted scrollable content area with edge fades, and a bottom row of
 * up to two text buttons. Each layout node is emitted by hand in the same sequence: capture key
 * hash, locals and modifier, check the applier, start a reusable node, create or reuse it, then
 * set policy, locals, key and modifier. Nodes are closed by endNode in reverse order of opening.
 * Scroll counts read after the content is emitted decide which fades appear.
 */
package unnamed;

import kotlin.Unit;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class DialogContentLambda implements ComposeFunction2 {
    /**
     * Tints both the handle bar and the action button label.
     */
    public final long color;
    public final String title;
    public final ComposeFunction2 content;
    public final String message;
    public final Action messageContent;
    public final String actionLabel;
    public final Action actionContent;

    /**
     * Arguments map in order to color, title, scrollable content, message label and its click
     * action, and action label and its click action.
     */
    public DialogContentLambda(long j, String str, ComposeFunction2 composeFunction2, String str2, Action action, String str3, Action action2) {
        this.color = j;
        this.title = str;
        this.content = composeFunction2;
        this.message = str2;
        this.messageContent = action;
        this.actionLabel = str3;
        this.actionContent = action2;
    }

    /**
     * Builds the whole panel only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
     * earlier output. It always returns Unit to fit the two-argument function type.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        float fadeHeight = DialogDimensions.fadeHeight;
        // A value other than 2 in the low two bits of changed makes the body run; with 2 the
        // composer may skip it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1741377771, changed, -1, "org.fentatro.app.ui.rez.RezDialog.<anonymous> (RezDialog.kt:55)");
            }

            ShapeBrush roundedShape = DensityUtils.createBrush(Dimens2.dialogCorner);
            // Example: an 800dp-tall configuration gives a maxHeight of 656dp. This is passed as
            // the upper bound of heightIn with 0 as the lower bound, so short content yields a
            // shorter dialog.
            float maxHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.82F;
            FillElement fillMaxWidth = SizeModifiers.fillMaxWidth;
            UiModifier sizedModifier = SizeModifiers.heightIn(fillMaxWidth, 0.0F, maxHeight, 1);
            long surface = ThemeColors.surface;
            // Background and border share the rounded shape on the sized area, and padding comes
            // last, so children sit inside the border.
            UiModifier dialogModifier = PaddingModifiers.padding(
                    Brush2.border(
                            FoundationModifiers.background(sizedModifier, surface, roundedShape),
                            1,
                            ThemeColors.outline,
                            roundedShape),
                    Dimens.dialogPadding);
            ColumnAlignment startArrangement = RowDefaults.start;
            float spacing = Dimens.spacing;

            // Children are spaced by Dimens.spacing through RowSpacing and placed with
            // DistanceFormat.startCenter.
            ColumnPolicy columnPolicy = LayoutFactory.columnPolicy(
                    new RowSpacing(spacing),
                    DistanceFormat.startCenter,
                    composer,
                    6);

            // Captured before startReusableNode and written into the node afterwards. The same
            // capture-then-emit sequence repeats for the weight box, the scroll box and the button
            // row.
            int hashCode = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier rememberedComposeModifier = ModifierCompose.compose(composer, dialogModifier);

            ComposeUi.instance.getClass();
            ComposeNodeFactory constructor = ComposeNodeFactories.constructor;

            // A missing applier is reported through invalidApplier before any node operation.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On first composition a new node is built from constructor; on recomposition the node
            // already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Composer columnComposer = Updater.constructor_impl(composer);
            ComposeUpdater measurePolicySetter = ComposeNodeFactories.policySetter;
            Updater.set_impl_2(columnComposer, columnPolicy, measurePolicySetter);
            ComposeUpdater localsSetter = ComposeNodeFactories.localsSetter;
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, localsSetter);
            ComposeUpdater keySetter = ComposeNodeFactories.keySetter;
            // The key hash is remembered and applied only when the node is new or the stored hash
            // differs, so an unchanged recomposition skips that write.
            if (columnComposer.getInserting() || !Checks.areEqual(columnComposer.rememberedValue(), hashCode)) {
                ProviderHelpers.rememberAndApply(hashCode, columnComposer, hashCode, keySetter);
            }
            ComposeUpdater modifierSetter = ComposeNodeFactories.modifierSetter;
            Updater.set_impl_2(columnComposer, rememberedComposeModifier, modifierSetter);

            FillModifier modifierCompanion = FillModifier.instance;
            // Handle bar: a 28 by 3 box filled with this.color, using the shape from
            // createBrush(2).
            UiModifier handleModifier = SizeModifiers.height(
                    SizeModifiers.width(modifierCompanion, 28),
                    3);
            ShapeBrush customShape = DensityUtils.createBrush(2);
            long onPrimary = this.color;
            BoxFactory.box(FoundationModifiers.background(handleModifier, onPrimary, customShape), composer, 0);

            // This trace pairs with the traceEventEnd right after consume, while the outer trace
            // stays open until the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            AppTypography typography = (AppTypography) composer.consume(LocalTypography.current);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyleHolder bodyMedium = typography.bodyMedium;
            long onSurface = ThemeColors.onSurface;
            // Title in the theme's bodyMedium style and the onSurface color.
            TextComposable.text(this.title, null, onSurface, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 384, 0, 65530);

            // Supplies the visibleCount and totalCount states that are read after the content to
            // choose the fades.
            ColumnState columnState = ViewCompatHelper.rememberColumnState(composer);

            if (!(1.0F > 0.0)) {
                ErrorUtils.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 without fill lets this box use up to the height left by the other children
            // in the capped column. Long content therefore scrolls instead of pushing the buttons
            // out.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, false);

            BoxAlignment center = DistanceFormat.center;
            BoxPolicy columnPolicy2 = BoxFactory.boxPolicy(center, false);
            int hashCode2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            UiModifier rememberedComposeModifier2 = ModifierCompose.compose(composer, weightElement);

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // Policy and locals go through initNode together with their setters; key and modifier
            // follow as they do for the outer column.
            Composer weightComposer = NodeUpdates.initNode(composer, columnPolicy2, measurePolicySetter,
                    currentCompositionLocalMap2, localsSetter);
            if (weightComposer.getInserting() || !Checks.areEqual(weightComposer.rememberedValue(), hashCode2)) {
                ProviderHelpers.rememberAndApply(hashCode2, weightComposer, hashCode2, keySetter);
            }
            Updater.set_impl_2(weightComposer, rememberedComposeModifier2, modifierSetter);

            // The inner box gets the scroll modifier tied to columnState and is the only node that
            // wraps the caller's content.
            UiModifier scrollModifier = ViewCompatHelper.scrollable(modifierCompanion, columnState);
            // Held before the content is emitted; its value is read only after the scroll box
            // closes.
            IntState visibleCount = columnState.visibleCount;
            BoxPolicy contentPolicy = BoxFactory.boxPolicy(center, false);
            int hashCode3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            UiModifier rememberedComposeModifier3 = ModifierCompose.compose(composer, scrollModifier);

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Composer contentComposer = NodeUpdates.initNode(composer, contentPolicy, measurePolicySetter,
                    currentCompositionLocalMap3, localsSetter);
            if (contentComposer.getInserting() || !Checks.areEqual(contentComposer.rememberedValue(), hashCode3)) {
                ProviderHelpers.rememberAndApply(hashCode3, contentComposer, hashCode3, keySetter);
            }
            Updater.set_impl_2(contentComposer, rememberedComposeModifier3, modifierSetter);

            Integer noChanges = 0;
            this.content.invoke(composer, noChanges);
            // Closes the scroll box. The fades below become later siblings inside the weight box,
            // so they are drawn over the content edges.
            composer.endNode();

            int visible = visibleCount.getIntValue();
            AppBoxScope boxScope = AppBoxScope.INSTANCE;
            // Assigned surface on both branches, so the bottom gradient can use it whichever top
            // branch ran.
            long fadeColor;

            // Fade at the top edge while the content is scrolled down
            if (visible > 0) {
                // Each branch opens a replace group with its own key and the shared
                // endReplaceGroup closes it, which keeps groups balanced whether or not a fade is
                // emitted.
                composer.startReplaceGroup(1045595116);
                UiModifier topFade = SizeModifiers.height(
                        boxScope.aligned(modifierCompanion, DistanceFormat.topStart).then(fillMaxWidth),
                        fadeHeight);
                // Gradient from surface to transparent, aligned top start, fadeHeight tall and
                // full width.
                Clock[] colors = new Clock[2];
                colors[0] = new Clock(fadeColor = surface);
                long transparent = Clock.defaultColor;
                colors[1] = new Clock(transparent);
                BoxFactory.box(FoundationModifiers.background(topFade, ColumnAlignment.gradient(ArrayUtils.toList(colors))),
                        composer,
                        0);
            } else {
                fadeColor = surface;
                composer.startReplaceGroup(1040274586);
            }
            composer.endReplaceGroup();

            // Fade at the bottom edge while more content is below
            if (visibleCount.getIntValue() < columnState.totalCount.getIntValue()) {
                // Example: visibleCount 0 of a total of 120 shows only this bottom fade, 40 of 120
                // shows both fades, and 120 of 120 shows only the top one.
                composer.startReplaceGroup(1046137833);
                UiModifier bottomFade = SizeModifiers.height(
                        boxScope.aligned(modifierCompanion, DistanceFormat.bottomStart).then(fillMaxWidth),
                        fadeHeight);
                Clock[] colors = new Clock[2];
                long transparent = Clock.defaultColor;
                colors[0] = new Clock(transparent);
                // Reverse order from the top fade: transparent first, then fadeColor, aligned
                // bottom start.
                colors[1] = new Clock(fadeColor);
                BoxFactory.box(FoundationModifiers.background(bottomFade, ColumnAlignment.gradient(ArrayUtils.toList(colors))),
                        composer,
                        0);
            } else {
                composer.startReplaceGroup(1040274586);
            }
            composer.endReplaceGroup();
            // Closes the weight box.
            composer.endNode();

            // Divider of height Dimens.dividerPadding between the scroll area and the button row.
            ViewCompatHelper.Divider(SizeModifiers.height(modifierCompanion, Dimens.dividerPadding), composer, 6);

            // Full-width row using RowDefaults.rowArrangement, with children centered vertically.
            RowPolicy rowPolicy = RowLayout.rowPolicy(RowDefaults.rowArrangement, DistanceFormat.verticalCenter, composer, 6);

            int hashCode4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            UiModifier rememberedComposeModifier4 = ModifierCompose.compose(composer, fillMaxWidth);

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Composer rowComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(rowComposer, rowPolicy, measurePolicySetter);
            Updater.set_impl_2(rowComposer, currentCompositionLocalMap4, localsSetter);
            if (rowComposer.getInserting() || !Checks.areEqual(rowComposer.rememberedValue(), hashCode4)) {
                ProviderHelpers.rememberAndApply(hashCode4, rowComposer, hashCode4, keySetter);
            }
            Updater.set_impl_2(rowComposer, rememberedComposeModifier4, modifierSetter);

            final String str = this.message;
            // The message button exists only when message is non-null; a click runs
            // messageContent, and the label comes from MessageLambda.
            if (str != null) {
                composer.startReplaceGroup(-1819055495);
                ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1430860345, true, new MessageLambda(str, 1),
                        composer, 54);
                CoroutineRunner.TextButton(this.messageContent, null, false, null, null, null, rememberComposableLambda, composer, 805306368, 510);
            } else {
                // Uses the same key as the empty action branch and applies only when the button is
                // absent.
                composer.startReplaceGroup(-1825585645);
            }
            composer.endReplaceGroup();

            final String str2 = this.actionLabel;
            final Action action;
            // The action button needs both a label and an action; if either is null, neither the
            // spacer nor the button is emitted.
            if (str2 != null && (action = this.actionContent) != null) {
                composer.startReplaceGroup(-1818867015);
                ViewCompatHelper.Divider(SizeModifiers.width(modifierCompanion, Dimens.sectionPadding), composer, 6);
                // The label is tinted with this.color, the same value as the handle bar.
                ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(2048973566, true, new TextButtonLabel(str2, onPrimary),
                        composer, 54);
                CoroutineRunner.TextButton(action, null, false, null, null, null, rememberComposableLambda2, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(-1825585645);
            }
            composer.endReplaceGroup();
            // Closes the row and then the outer column, the two nodes still open.
            composer.endNode();
            composer.endNode();

            // Ends the trace started at the top of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped group: the composer keeps what the previous composition produced.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
