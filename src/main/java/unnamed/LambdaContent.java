/*
 * Implements one two-argument function object whose integer kind, fixed at construction, picks
 * which of many unrelated bodies invoke runs. Most kinds are composable bodies. They take a
 * Composer and a changed-flags Integer, then either emit texts, icons, rows or nested layout
 * nodes, or skip their group, and they return the shared unit value. Kinds 0 and 25 to 28 are fold
 * and plus steps over context elements. Every other kind turns an app state holding navigation
 * data into a Bundle, or null when there is nothing to save. The only state is the final kind, so
 * an instance always runs the same body.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.agensum.fentatro.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Each instance answers one kind for its whole life; a caller that needs a different body must
 * construct another instance, since kind cannot be changed after construction.
 */
public final class LambdaContent implements ComposeFunction2 {
    /**
     * Selector read by invoke's switch: values 0 to 28 pick the listed cases, and any other value,
     * negative ones included, falls through to the default branch that saves navigation state.
     */
    public final int kind;

    /**
     * Stores the selector without any range check, so an unexpected kind is not rejected here; it
     * is only noticed when invoke routes it to the default navigation-saving branch.
     */
    public LambdaContent(int kind) {
        this.kind = kind;
    }

    /**
     * Body for kind 21: a full-width column with medium vertical spacing holding two
     * secondary-coloured texts, the presence note first and the explanation second. Like every
     * column body in this class, it opens one reusable node and must close it with the single
     * endNode near its end.
     */
    private final Object composeRepeatersWhyText(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The expression (changed & 3) != 2 is handed to the composer together with the lowest
        // flag bit; when shouldExecute returns false, nothing is emitted and the else branch skips
        // the whole group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracing is optional: a start event is recorded only while a trace is in progress,
            // and the matching end event is guarded the same way before returning.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1457246995, changed, -1,
                        "org.fentatro.app.ui.ComposableSingletons$RadarScreenKt.lambda$1457246995.<anonymous> (RadarScreen.kt:2372)");
            }
            ColumnAlignment columnAlignment = ColumnDefaults.DEFAULT;
            float spacing = Dimens.medium;
            // Builds the vertical measure policy from the spacing and start alignment before the
            // node exists, because the policy is written onto the node right after it is opened.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new RowSpacing(spacing),
                    DistanceFormat.startAlignment, composer, 0);
            // The key hash and the current locals are captured before startReusableNode, so they
            // describe this call site rather than the child node being opened.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // Resolves the fill modifier against the current composer so the node receives a
            // materialized modifier.
            LayoutModifier modifier = ModifierCompose.materialize(composer, FillModifier.INSTANCE);
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            // With no applier there is no tree to build into, so invalidApplier is called before
            // any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a new node is created from the constructor factory; on a
            // recomposition the node already at this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            // Wraps the composer so the setters that follow write properties of the node just
            // opened.
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ComposeUpdater composeUpdater = ComposeNodeFactories.SET_BLOCK;
            // The key hash is written only when the node is new or the remembered hash differs.
            // For example, a hash of 42 remembered on the last pass and seen again costs one
            // comparison and skips the SET_BLOCK update.
            if (nodeComposer.getInserting() || !Checks.equalsInt(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ProviderHelpers.rememberAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, composeUpdater);
            }
            Updater.set_impl_2(nodeComposer, modifier, ComposeNodeFactories.SET_MODIFIER);
            String text = StringResources.stringResource(R.string.radar_repeaters_why_presence, 0, composer);
            long color = ThemeColors.textSecondary;
            // Both texts reuse the secondary colour held in color, and neither passes a style.
            TextComposable.Text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            TextComposable.Text(StringResources.stringResource(R.string.radar_repeaters_why, 0, composer), null, color, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // Closes the column opened above; the two texts are its children only because they are
            // emitted between the open and this close.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // In the skip path the previously emitted column and texts stay as they were.
            composer.skipToGroupEnd();
        }
        // Composable bodies return the shared unit value; the result carries no data.
        return UnitValue.INSTANCE;
    }

    /**
     * Body for kind 19: one line of pin-clearing text in the secondary colour, using the body
     * style taken from the typography local. It opens no layout node of its own, so the text lands
     * in whatever container the caller composes it into.
     */
    private final Object composePinClearBody(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1886905301, changed, -1,
                        "org.fentatro.app.ui.ComposableSingletons$RadarScreenKt.lambda$1886905301.<anonymous> (RadarScreen.kt:2251)");
            }
            String text = StringResources.stringResource(R.string.radar_pin_clear_body, 0, composer);
            // The typography lookup has its own nested trace start and end inside the outer pair,
            // and the ends run in reverse order of the starts.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // Reads the value provided through LocalTypography at this position; the cast expects
            // an AppTypography, and any other provided type fails here.
            AppTypography typography = (AppTypography) composer.consume(LocalTypography.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyleHolder body = typography.body;
            TextComposable.Text(text, null, ThemeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body,
                    composer, 0, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for kind 20: a single secondary-coloured text from a string resource, with no style and
     * no enclosing node.
     */
    private final Object composeEndTogetherText(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-984380858, changed, -1,
                        "org.fentatro.app.ui.ComposableSingletons$RadarScreenKt.lambda$-984380858.<anonymous> (RadarScreen.kt:2357)");
            }
            TextComposable.Text(StringResources.stringResource(R.string.radar_end_together_one_shared, 0, composer), null,
                    ThemeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for kind 22: a medium-spaced column holding the offer body text and, below it, a
     * network note in the caption style, both in the secondary colour.
     */
    private final Object composeMapOfferText(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1242417842, changed, -1,
                        "org.fentatro.app.ui.ComposableSingletons$RadarScreenKt.lambda$1242417842.<anonymous> (RadarScreen.kt:2430)");
            }
            ColumnAlignment columnAlignment = ColumnDefaults.DEFAULT;
            float spacing = Dimens.medium;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new RowSpacing(spacing),
                    DistanceFormat.startAlignment, composer, 0);
            // The hash, locals and modifier are read before the node opens, in the same order as
            // the other column bodies.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            LayoutModifier modifier = ModifierCompose.materialize(composer, FillModifier.INSTANCE);
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ComposeUpdater composeUpdater = ComposeNodeFactories.SET_BLOCK;
            // The same update rule applies here: SET_BLOCK runs for a new node or when the
            // remembered hash no longer matches.
            if (nodeComposer.getInserting() || !Checks.equalsInt(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ProviderHelpers.rememberAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, composeUpdater);
            }
            Updater.set_impl_2(nodeComposer, modifier, ComposeNodeFactories.SET_MODIFIER);
            String text = StringResources.stringResource(R.string.radar_map_offer_body, 0, composer);
            long color = ThemeColors.textSecondary;
            TextComposable.Text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            String netText = StringResources.stringResource(R.string.radar_map_offer_net, 0, composer);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // The caption style comes from the typography local, so a different provided
            // typography changes this text's style without any edit here.
            AppTypography typography = (AppTypography) composer.consume(LocalTypography.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextComposable.Text(netText, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.caption,
                    composer, 0, 0, 65530);
            // Closes the column; the offer text and the network note are its only children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for kind 23: a small-spaced column of three texts. The first and third use the
     * secondary colour, while the middle one uses the primary colour, which sets it apart from the
     * two around it.
     */
    private final Object composeUltraInfoText(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1027588689, changed, -1,
                        "org.fentatro.app.ui.ComposableSingletons$RadarScreenKt.lambda$1027588689.<anonymous> (RadarScreen.kt:2460)");
            }
            ColumnAlignment columnAlignment = ColumnDefaults.DEFAULT;
            float spacing = Dimens.small;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new RowSpacing(spacing),
                    DistanceFormat.startAlignment, composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            LayoutModifier modifier = ModifierCompose.materialize(composer, FillModifier.INSTANCE);
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ComposeUpdater composeUpdater = ComposeNodeFactories.SET_BLOCK;
            if (nodeComposer.getInserting() || !Checks.equalsInt(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ProviderHelpers.rememberAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, composeUpdater);
            }
            Updater.set_impl_2(nodeComposer, modifier, ComposeNodeFactories.SET_MODIFIER);
            String text = StringResources.stringResource(R.string.radar_ultra_what, 0, composer);
            long color = ThemeColors.textSecondary;
            TextComposable.Text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // The middle text passes ThemeColors.textPrimary directly instead of the local color
            // variable.
            TextComposable.Text(StringResources.stringResource(R.string.radar_ultra_pairs, 0, composer), null,
                    ThemeColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            TextComposable.Text(StringResources.stringResource(R.string.radar_ultra_how, 0, composer), null, color, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for kind 24: a small-spaced column of three legend rows, one each for the MESHING,
     * DEGRADED and PINGING signal states, in that order from top to bottom.
     */
    private final Object composeLegendItems(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(812759536, changed, -1,
                        "org.fentatro.app.ui.ComposableSingletons$RadarScreenKt.lambda$812759536.<anonymous> (RadarScreen.kt:2495)");
            }
            ColumnAlignment columnAlignment = ColumnDefaults.DEFAULT;
            float spacing = Dimens.small;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new RowSpacing(spacing),
                    DistanceFormat.startAlignment, composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            LayoutModifier modifier = ModifierCompose.materialize(composer, FillModifier.INSTANCE);
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ComposeUpdater composeUpdater = ComposeNodeFactories.SET_BLOCK;
            if (nodeComposer.getInserting() || !Checks.equalsInt(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ProviderHelpers.rememberAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, composeUpdater);
            }
            Updater.set_impl_2(nodeComposer, modifier, ComposeNodeFactories.SET_MODIFIER);
            // Each Item call takes the signal state, then the title string, then the description
            // string, then the composer, all with the same flag value.
            LegendRows.Item(SignalState.MESHING, StringResources.stringResource(R.string.radar_legend_meshing_title, 0, composer),
                    StringResources.stringResource(R.string.radar_legend_meshing, 0, composer), composer, 6);
            LegendRows.Item(SignalState.DEGRADED, StringResources.stringResource(R.string.radar_legend_waking, 0, composer),
                    StringResources.stringResource(R.string.radar_legend_degraded, 0, composer), composer, 6);
            LegendRows.Item(SignalState.PINGING, StringResources.stringResource(R.string.radar_legend_pinging_title, 0, composer),
                    StringResources.stringResource(R.string.radar_legend_pinging, 0, composer), composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 25 fold step that adds one element to an accumulated context set. Any element already
     * stored under the same key is removed first, so the newer element replaces it. When an
     * interceptor is present, it is rejoined as the first argument of the outermost join.
     */
    private final Object combineContextElements(Object accArg, Object elementArg) {
        ContextSet acc = (ContextSet) accArg;
        ContextElement element = (ContextElement) elementArg;
        // Removing the element's key first means duplicate keys never survive. For example, acc
        // {A, B} with an element B2 carrying B's key leaves remaining {A}, and the result joins B2
        // with {A}.
        ContextSet remaining = acc.minusKey(element.getKey());
        EmptyContext empty = EmptyContext.INSTANCE;
        // When nothing else is left, the element alone is the whole set; the check compares by
        // identity with the shared empty instance.
        if (remaining == empty) {
            return element;
        }
        // the interceptor is always kept outermost
        DistanceFormat interceptorKey = DistanceFormat.interceptorKey;
        ContextInterceptor interceptor = (ContextInterceptor) remaining.get(interceptorKey);
        // Without an interceptor, the new element is joined directly with the rest.
        if (interceptor == null) {
            return new JoinedContext(element, remaining);
        }
        // The interceptor is taken out of the rest so it can be rejoined outside the new element.
        ContextSet withoutInterceptor = remaining.minusKey(interceptorKey);
        // For example, acc {I, X} with element Y gives Joined(I, Joined(Y, {X})), while acc {I}
        // with element Y gives Joined(I, Y).
        if (withoutInterceptor == empty) {
            return new JoinedContext(interceptor, element);
        }
        return new JoinedContext(interceptor, new JoinedContext(element, withoutInterceptor));
    }

    /**
     * Kind 27 step: adds the element with the context set's own plus, so key replacement and
     * ordering follow that method.
     */
    private final Object plusContextElement(Object context, Object element) {
        return ((ContextSet) context).plus((ContextElement) element);
    }

    /**
     * Kind 28 step with the same body as kind 27: it also delegates to plus of the given context
     * set.
     */
    private final Object plusContextElementCopy(Object context, Object element) {
        return ((ContextSet) context).plus((ContextElement) element);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Values shared by several cases: the fill modifier instance, used for sizes and dividers,
        // and the unit result returned by composable bodies.
        FillModifier fillModifier = FillModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Kind 0 is a fold step that builds a comma-separated text from the elements'
                    // string forms. An empty accumulator yields only the element's text; otherwise
                    // a comma and a space go before it. Example: folding A then B from an empty
                    // string gives "A", then "A, B".
                    String acc = (String) obj;
                    ContextElement element = (ContextElement) obj2;
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1632232233, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$CreateGroupScreenKt.lambda$1632232233.<anonymous> (CreateGroupScreen.kt:212)");
                        }
                        // Kind 1: a title-styled text in the primary colour from a string
                        // resource, with no enclosing node.
                        String text = StringResources.stringResource(R.string.create_group_new_gang, 0, composer);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        AppTypography typography = (AppTypography) composer.consume(LocalTypography.INSTANCE);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyleHolder title = typography.title;
                        TextComposable.Text(text, null, ThemeColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                title, composer, 0, 0, 65530);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1496931579, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$CreateGroupScreenKt.lambda$-1496931579.<anonymous> (CreateGroupScreen.kt:723)");
                        }
                        // Kind 2 shows the placeholder string but passes 0L where other kinds pass
                        // a theme colour, and passes a null style.
                        TextComposable.Text(StringResources.stringResource(R.string.lobby_name_placeholder, 0, composer), null, 0L,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-865154336, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$CreateGroupScreenKt.lambda$-865154336.<anonymous> (CreateGroupScreen.kt:221)");
                        }
                        // Kind 3 builds one full-width row. The modifier chain is fill width, then
                        // a background of the accent colour at 0.12 alpha on a rounded shape, then
                        // padding from the small and medium dimensions.
                        FillElement fillMaxWidth = SizeModifiers.fillMaxWidth;
                        long j = ThemeColors.accent;
                        LayoutModifier background = FoundationModifiers.background(fillMaxWidth, ColorAlpha.withAlpha(j, 0.12F),
                                ShapeHolder.rounded(8));
                        float small = Dimens.small;
                        float medium = Dimens.medium;
                        // The padding wraps the modifier that already carries the background.
                        LayoutModifier padded = PaddingModifiers.padding(background, small, medium);
                        ColumnAlignment columnAlignment = ColumnDefaults.DEFAULT;
                        // The row policy uses medium spacing between children and centres them
                        // vertically, so the pin icon and the text share one centre line.
                        MeasurePolicyHolder measurePolicy = RowLayout.rowMeasurePolicy(new RowSpacing(medium),
                                DistanceFormat.centerVertically, composer, 48);
                        // As in the column bodies, the hash and locals are read before the row
                        // node opens.
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        LayoutModifier layoutModifierMaterialize = ModifierCompose.materialize(composer, padded);
                        ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer composerConstructor_impl = Updater.constructor_impl(composer);
                        Updater.set_impl_2(composerConstructor_impl, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
                        Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap,
                                ComposeNodeFactories.SET_COMPOSITION_LOCALS);
                        ComposeUpdater composeUpdater = ComposeNodeFactories.SET_BLOCK;
                        if (composerConstructor_impl.getInserting()
                                || !Checks.equalsInt(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                            ProviderHelpers.rememberAndApply(currentCompositeKeyHash, composerConstructor_impl,
                                    currentCompositeKeyHash, composeUpdater);
                        }
                        Updater.set_impl_2(composerConstructor_impl, layoutModifierMaterialize, ComposeNodeFactories.SET_MODIFIER);
                        // Pin icon sized 18 in the accent colour j, with a null content
                        // description; the text that follows reuses the same colour.
                        IconSlot.Icon(CoroutineRunner.painterResource(R.drawable.ic_rg_pin, 0, composer), null,
                                SizeModifiers.size(fillModifier, 18), j, composer, 432, 0);
                        String text = StringResources.stringResource(R.string.create_group_set_up_standing_venue, 0, composer);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        AppTypography typography = (AppTypography) composer.consume(LocalTypography.INSTANCE);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // The label shares the accent colour with the icon and uses the body
                        // style.
                        TextComposable.Text(text, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.body,
                                composer, 0, 0, 65530);
                        // Closes the row; the icon and the text are its only children.
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1343970145, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$CreateGroupScreenKt.lambda$1343970145.<anonymous> (CreateGroupScreen.kt:243)");
                        }
                        // Kind 4: a secondary-coloured explanation line in the body style.
                        String text = StringResources.stringResource(R.string.create_group_how_far_gang_might, 0, composer);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        AppTypography typography = (AppTypography) composer.consume(LocalTypography.INSTANCE);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyleHolder body = typography.body;
                        TextComposable.Text(text, null, ThemeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                body, composer, 0, 0, 65530);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-741872670, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$CreateGroupScreenKt.lambda$-741872670.<anonymous> (CreateGroupScreen.kt:251)");
                        }
                        // Kind 5: a primary-coloured label in the labelMedium style.
                        String text = StringResources.stringResource(R.string.create_group_venue_radius, 0, composer);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        AppTypography typography = (AppTypography) composer.consume(LocalTypography.INSTANCE);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyleHolder labelMedium = typography.labelMedium;
                        TextComposable.Text(text, null, ThemeColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                labelMedium, composer, 0, 0, 65530);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-220397905, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$CreateGroupScreenKt.lambda$-220397905.<anonymous> (CreateGroupScreen.kt:477)");
                        }
                        // Kind 6: a primary-coloured label in the label style; it has the same
                        // shape as kind 5 but reads a different style field.
                        String text = StringResources.stringResource(R.string.create_group_ceremony, 0, composer);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        AppTypography typography = (AppTypography) composer.consume(LocalTypography.INSTANCE);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyleHolder label = typography.label;
                        TextComposable.Text(text, null, ThemeColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                label, composer, 0, 0, 65530);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1259612918, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$1259612918.<anonymous> (DiagnosticsScreen.kt:1002)");
                        }
                        // Kind 7 fills an about section. It shows a monospace version line
                        // formatted from a string resource with two arguments, then a muted beta
                        // note, then a series of fixed literal lines. Only the version and beta
                        // lines go through resources, so the remaining lines show the same text in
                        // every language.
                        DiagnosticsScreenKt.Mono(StringResources.stringResourceArgs(R.string.diag_about_version, 0, composer,
                                new Object[]{"0.32.4", 3204}), 0L, composer, 0, 2);
                        String beta = StringResources.stringResource(R.string.diag_about_beta, 0, composer);
                        long muted = ThemeColors.textMuted;
                        // The muted colour is read once and reused for the note and the two
                        // monospace lines after it.
                        DiagnosticsScreenKt.Prose(beta, muted, composer, 0, 0);
                        DiagnosticsScreenKt.Prose("© 2026 Northwind Labs", ThemeColors.textPrimary, composer, 6, 0);
                        DiagnosticsScreenKt.Mono("northwindlabs.example", muted, composer, 6, 0);
                        DiagnosticsScreenKt.Mono("https://meetup-radar.example/privacy", muted, composer, 6, 0);
                        DiagnosticsScreenKt.Prose("Proprietary software. All rights reserved.", 0L, composer, 6, 2);
                        float f = Dimens.medium;
                        // Two dividers of medium height surround the disclaimer and separate it
                        // from the lines before and after.
                        ViewCompatHelper.divider(SizeModifiers.height(fillModifier, f), composer, 0);
                        // The disclaimer is drawn in the warning colour so it stands out from the
                        // surrounding prose.
                        DiagnosticsScreenKt.Prose("FentaTro is a best-effort proximity finder over short-range radio. It does not guarantee delivery, accuracy, or availability, and is NOT a safety, medical, or emergency device. Never rely on it where failure could cause harm.",
                                ThemeColors.warning, composer, 6, 0);
                        ViewCompatHelper.divider(SizeModifiers.height(fillModifier, f), composer, 0);
                        DiagnosticsScreenKt.Prose("Contains open-source components under their own licenses (Apache-2.0, Bouncy Castle, Space Grotesk and Phosphor Icons under the SIL Open Font License / MIT). See THIRD_PARTY_NOTICES.",
                                0L, composer, 6, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1483235923, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$-1483235923.<anonymous> (DiagnosticsScreen.kt:741)");
                        }
                        // Kind 8 collects the state flow into a Compose State, so this body
                        // recomposes whenever the flow emits; every later read goes through
                        // getValue of that same State.
                        State stateCollectAsState = SnapshotStateKt.collectAsState(TorchLoggerHolder.stateFlow, null, composer, 0, 1);
                        // The status text is "idle" only for the PASSENGER role, and every other
                        // role shows "ON".
                        String str = ((Decision) stateCollectAsState.getValue()).state == NodeRole.PASSENGER ? "idle" : "ON";
                        // The role's ordinal picks the description resource: 0 anchor, 1
                        // passenger, 2 alone, 3 spread, 4 settling. Any higher ordinal throws
                        // UnmatchedBranchException, so a new role constant needs its own branch
                        // here.
                        int ordinal = ((Decision) stateCollectAsState.getValue()).state.ordinal();
                        int descriptionId;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            throw new UnmatchedBranchException();
                                        }
                                        descriptionId = R.string.diag_gnss_settling;
                                    } else {
                                        descriptionId = R.string.diag_gnss_spread;
                                    }
                                } else {
                                    descriptionId = R.string.diag_gnss_alone;
                                }
                            } else {
                                descriptionId = R.string.diag_gnss_passenger;
                            }
                        } else {
                            descriptionId = R.string.diag_gnss_anchor;
                        }
                        // Emits the "gnss" row with the chosen status text and description.
                        DiagnosticsScreenKt.DiagnosticsRow("gnss", str, 0L,
                                StringResources.stringResource(descriptionId, 0, composer), composer, 6, 4);
                        Number number = ((Decision) stateCollectAsState.getValue()).anchorSlot;
                        // The anchor row appears only when a slot number is present. The two
                        // branches open replace groups with different keys, so the composer treats
                        // the shown and hidden row as separate groups, and both paths share the
                        // single endReplaceGroup below.
                        if (number == null) {
                            composer.startReplaceGroup(-456984376);
                        } else {
                            composer.startReplaceGroup(-456984375);
                            // The shown value combines the slot number with the text "slot ", and
                            // the row has no description.
                            DiagnosticsScreenKt.DiagnosticsRow("anchor",
                                    ProviderHelpers.concatIntString(number.intValue(), "slot "), 0L, null, composer, 6, 12);
                        }
                        composer.endReplaceGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1239699060, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$-1239699060.<anonymous> (DiagnosticsScreen.kt:760)");
                        }
                        // Kind 9 only delegates to SizeUtils.Content, passing zero flags.
                        SizeUtils.Content(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1651348928, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$JoinScreenKt.lambda$-1651348928.<anonymous> (JoinScreen.kt:116)");
                        }
                        // Kind 10: a primary-coloured label in the label style.
                        String text = StringResources.stringResource(R.string.join_finding_spot, 0, composer);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        AppTypography typography = (AppTypography) composer.consume(LocalTypography.INSTANCE);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyleHolder label = typography.label;
                        TextComposable.Text(text, null, ThemeColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                label, composer, 0, 0, 65530);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1661803509, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$JoinScreenKt.lambda$1661803509.<anonymous> (JoinScreen.kt:149)");
                        }
                        // Kind 11: a primary-coloured heading in the title style.
                        String text = StringResources.stringResource(R.string.join_join_gang, 0, composer);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        AppTypography typography = (AppTypography) composer.consume(LocalTypography.INSTANCE);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyleHolder title = typography.title;
                        TextComposable.Text(text, null, ThemeColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                title, composer, 0, 0, 65530);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1285925543, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$JoinScreenKt.lambda$-1285925543.<anonymous> (JoinScreen.kt:189)");
                        }
                        // Kind 12 draws a fixed literal, not a resource, in the monospace font
                        // family with default colour and style.
                        TextComposable.Text("RG3:…", null, 0L, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131006);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-663231551, changed, -1,
                                    "org.fentatro.app.ComposableSingletons$MainActivityKt.lambda$-663231551.<anonymous> (MainActivity.kt:46)");
                        }
                        // Kind 13 composes two nested boxes: a full-size outer box painted with
                        // the background colour, and an inner box limited by sizeIn. Both use the
                        // same alignment and the same node constructor.
                        FillElement fillMaxSize = SizeModifiers.fillMaxSize;
                        // The outer modifier fills the whole size and paints the background colour
                        // with the shape held by StateFlows.
                        LayoutModifier layoutModifierB = FoundationModifiers.background(fillMaxSize, ThemeColors.background,
                                StateFlows.shape);
                        Alignment2D alignment2D = DistanceFormat.boxAlignment;
                        BoxMeasurePolicy boxMeasurePolicyD = IconComposable.boxMeasurePolicy(alignment2D, false);
                        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        LayoutModifier layoutModifierMaterialize2 = ModifierCompose.materialize(composer, layoutModifierB);
                        ComposeNodeFactory composeNodeFactory2 = ComposeNodeFactories.CONSTRUCTOR;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory2);
                        } else {
                            composer.useNode();
                        }
                        Composer composerConstructor_impl2 = Updater.constructor_impl(composer);
                        // The setter handles are kept in locals because the inner box reuses them
                        // after the outer one.
                        ComposeUpdater setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
                        Updater.set_impl_2(composerConstructor_impl2, boxMeasurePolicyD, setMeasurePolicy);
                        ComposeUpdater setCompositionLocals = ComposeNodeFactories.SET_COMPOSITION_LOCALS;
                        Updater.set_impl_2(composerConstructor_impl2, currentCompositionLocalMap2, setCompositionLocals);
                        ComposeUpdater composeUpdater2 = ComposeNodeFactories.SET_BLOCK;
                        if (composerConstructor_impl2.getInserting()
                                || !Checks.equalsInt(composerConstructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                            ProviderHelpers.rememberAndApply(currentCompositeKeyHash2, composerConstructor_impl2,
                                    currentCompositeKeyHash2, composeUpdater2);
                        }
                        ComposeUpdater setModifier = ComposeNodeFactories.SET_MODIFIER;
                        Updater.set_impl_2(composerConstructor_impl2, layoutModifierMaterialize2, setModifier);
                        // The inner box is at most 3:4 wide inside the full-size outer box: a
                        // column on a wide screen, the whole of a phone's.
                        LayoutModifier layoutModifierSizeIn = ModifierCompose.sizeIn(fillMaxSize, new Dimension2(3, 4));
                        BoxMeasurePolicy boxMeasurePolicyD2 = IconComposable.boxMeasurePolicy(alignment2D, false);
                        // The inner box captures its own key hash and locals after the outer node
                        // has opened, so they belong to the inner position.
                        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                        LayoutModifier layoutModifierMaterialize3 = ModifierCompose.materialize(composer, layoutModifierSizeIn);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory2);
                        } else {
                            composer.useNode();
                        }
                        // A single updateComposer call applies the inner node's measure policy and
                        // locals, doing what the separate set_impl_2 calls did for the outer box.
                        Composer composerUpdateComposer = ProviderUtil.updateComposer(composer, boxMeasurePolicyD2,
                                setMeasurePolicy, currentCompositionLocalMap3, setCompositionLocals);
                        if (composerUpdateComposer.getInserting()
                                || !Checks.equalsInt(composerUpdateComposer.rememberedValue(), currentCompositeKeyHash3)) {
                            ProviderHelpers.rememberAndApply(currentCompositeKeyHash3, composerUpdateComposer,
                                    currentCompositeKeyHash3, composeUpdater2);
                        }
                        Updater.set_impl_2(composerUpdateComposer, layoutModifierMaterialize3, setModifier);
                        // Header is emitted inside the inner, size-limited box.
                        MainContent.Header(composer, 0);
                        // This endNode closes the inner box, so Footer and the bottom bar that
                        // follow become children of the outer box. Moving a call across this line
                        // changes which box holds that content.
                        composer.endNode();
                        MainContent.Footer(composer, 0);
                        BottomBar.Content(composer, 0);
                        // Closes the outer box; the two endNode calls match the two
                        // startReusableNode calls.
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1542271105, changed, -1,
                                    "org.fentatro.app.ComposableSingletons$MainActivityKt.lambda$1542271105.<anonymous> (MainActivity.kt:41)");
                        }
                        // Kind 14 works out whether motion should be reduced and provides that
                        // flag to the app content through the reduceMotion local.
                        ProvidableCompositionLocal providableCompositionLocal = MotionLocals.reduceMotion;
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1623117387, 0, -1,
                                    "org.fentatro.app.ui.rememberReduceMotion (Motion.kt:35)");
                        }
                        // Reads the Android Context from the composition locals to reach its
                        // content resolver.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        // The flag is recomputed only when the resolver instance differs from the
                        // one seen before or no value is remembered yet; otherwise the stored
                        // Boolean is reused on each recomposition.
                        boolean resolverChanged = composer.changed(context.getContentResolver());
                        Object remembered = composer.rememberedValue();
                        if (resolverChanged || remembered == Composer.Companion.getEmpty()) {
                            // animations switched off system-wide means reduced motion
                            Object reduceMotion;
                            try {
                                // Settings.Global.getFloat returns the default 1.0 when the
                                // setting is absent, so a missing value counts as normal motion.
                                // Example: a stored 0.0 gives true, while 0.5 or 1.0 gives false.
                                reduceMotion = Settings.Global.getFloat(context.getContentResolver(),
                                        "animator_duration_scale", 1.0F) == 0.0F;
                            } catch (Throwable e) {
                                // Any Throwable from the settings read is captured as a failure
                                // result instead of escaping from composition.
                                reduceMotion = Results.createFailure(e);
                            }
                            // A failure falls back to false, so motion stays normal when the
                            // setting cannot be read.
                            remembered = (Boolean) (reduceMotion instanceof FailureResult ? Boolean.FALSE : reduceMotion);
                            // Stores the flag in this slot so later recompositions skip the
                            // settings read.
                            composer.updateRememberedValue(remembered);
                        }
                        Boolean boolValueOf = (Boolean) remembered;
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // Provides the flag to ComposableHolder.content; anything composed inside
                        // it reads this value from the local.
                        CompositionLocalKt.CompositionLocalProvider(providableCompositionLocal.provides(boolValueOf),
                                ComposableHolder.content, composer, ProvidedValue.$stable | 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1180867572, changed, -1,
                                    "org.fentatro.app.ComposableSingletons$MainActivityKt.lambda$1180867572.<anonymous> (MainActivity.kt:40)");
                        }
                        // Kind 15 wraps ComposableHolder.themeContent in AppTheme.Provide, so that
                        // content is composed under the app theme.
                        AppTheme.Provide(ComposableHolder.themeContent, composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(549858229, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$PermissionsScreenKt.lambda$549858229.<anonymous> (PermissionsScreen.kt:113)");
                        }
                        // Kind 16 picks one of two name resources by the granted flag collected
                        // from a state flow. It then upper-cases the result with Locale.ROOT so
                        // the casing does not follow the device language's rules, such as the
                        // Turkish dotted and dotless i.
                        String strToUpperCase = StringResources.stringResource(((Boolean) SnapshotStateKt.collectAsState(
                                PermissionStateHolder.granted, null, composer, 0, 1).getValue()).booleanValue()
                                ? R.string.skudo_wordmark : R.string.app_name, 0, composer).toUpperCase(Locale.ROOT);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        AppTypography typography = (AppTypography) composer.consume(LocalTypography.INSTANCE);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyleHolder label = typography.label;
                        // The name is shown in the accent colour with the label style.
                        TextComposable.Text(strToUpperCase, null, ThemeColors.accent, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, label, composer, 0, 0, 65530);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1775068407, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$RadarScreenKt.lambda$1775068407.<anonymous> (RadarScreen.kt:2119)");
                        }
                        // Kind 17 shows a string resource with 0L colour and no style, the same
                        // way as kind 2.
                        TextComposable.Text(StringResources.stringResource(R.string.radar_anna, 0, composer), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2101734454, changed, -1,
                                    "org.fentatro.app.ui.ComposableSingletons$RadarScreenKt.lambda$2101734454.<anonymous> (RadarScreen.kt:2142)");
                        }
                        // The format argument is the constant quotient 1800000 / 60000, which is
                        // 30, passed as a long; it is a fixed value, not read from any setting.
                        TextComposable.Text(StringResources.stringResourceArgs(R.string.radar_ll_flash_come_me, 0, composer,
                                new Object[]{1800000L / 60000}), null, ThemeColors.textSecondary, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                // Kinds 19 to 24 delegate to the private composable bodies above, each receiving
                // the same Composer and changed-flags pair as the inline cases.
                return composePinClearBody(obj, obj2);
            case 20:
                return composeEndTogetherText(obj, obj2);
            case 21:
                return composeRepeatersWhyText(obj, obj2);
            case 22:
                return composeMapOfferText(obj, obj2);
            case 23:
                return composeUltraInfoText(obj, obj2);
            case 24:
                return composeLegendItems(obj, obj2);
            case 25:
                // Kind 25 is the context-combining step: obj is the accumulated set and obj2 the
                // element to add.
                return combineContextElements(obj, obj2);
            case 26:
                {
                    // Kind 26 is a fold step that returns the Boolean accumulator unchanged
                    // whatever element is passed, so a fold with it yields its initial value. A
                    // null accumulator throws NullPointerException at booleanValue, and a wrong
                    // element type fails at the cast.
                    Boolean bool = (Boolean) obj;
                    bool.booleanValue();
                    ContextElement element = (ContextElement) obj2;
                    return bool;
                }
            case 27:
                // Kinds 27 and 28 both add the element with the set's plus.
                return plusContextElement(obj, obj2);
            case 28:
                return plusContextElementCopy(obj, obj2);
            default:
                {
                    // Every remaining kind saves navigation state. The result Bundle is created
                    // lazily by whichever section first has something to write. If the back stack,
                    // the id map and the saved-state map are all empty and no deep link was
                    // handled, the result is null.
                    SaverScope saverScope = (SaverScope) obj;
                    AppState appState = (AppState) obj2;
                    // The nav controller state supplies the back stack and the two maps read
                    // below.
                    NavControllerState navControllerState = appState.navState;
                    LinkedHashMap backStackStates = navControllerState.backStackStates;
                    BackStackList backStackList = navControllerState.backStack;
                    LinkedHashMap backStackIds = navControllerState.backStackIds;
                    Bundle bundle = null;
                    ArrayList navigatorNames = new ArrayList<>();
                    // Holder for navigator state; it is attached to the result only when
                    // navigatorNames is non-empty.
                    Bundle navigatorState = DrawStyle.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                    for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(navControllerState.navigators.map).entrySet()) {
                        String name = (String) entry.getKey();
                        NavigatorHandle navigator = (NavigatorHandle) entry.getValue();
                    }
                    if (!navigatorNames.isEmpty()) {
                        bundle = DrawStyle.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                        ChipComposable.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names",
                                navigatorNames);
                        ChipComposable.putBundle(bundle, "android-support-nav:controller:navigatorState", navigatorState);
                    }
                    // Each live back stack entry becomes one Bundle in the list, in back stack
                    // order.
                    if (!backStackList.isEmpty()) {
                        if (bundle == null) {
                            bundle = DrawStyle.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                        }
                        ArrayList entryStates = new ArrayList<>();
                        for (BackStackEntry backStackEntry : (Iterable<BackStackEntry>) backStackList) {
                            // The destination id is read from the destination nested inside the
                            // entry's destination holder.
                            int destinationId = backStackEntry.destination.destination.id;
                            String entryId = backStackEntry.id;
                            EntryStateHolder stateHolder = backStackEntry.stateHolder;
                            // The entry's arguments are copied from its state holder. When there
                            // are none, an empty Bundle is stored instead, so the args key is
                            // always present.
                            Bundle args = stateHolder.copySavedArgs();
                            Bundle savedState = DrawStyle.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                            // The entry's saved state controller writes its state into a fresh
                            // Bundle, which is then stored under the saved-state key.
                            stateHolder.savedStateController.saveState(savedState);
                            Bundle entryState = DrawStyle.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                            ChipComposable.putString(entryState, "nav-entry-state:id", entryId);
                            entryState.putInt("nav-entry-state:destination-id", destinationId);
                            if (args == null) {
                                args = DrawStyle.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                            }
                            ChipComposable.putBundle(entryState, "nav-entry-state:args", args);
                            ChipComposable.putBundle(entryState, "nav-entry-state:saved-state", savedState);
                            entryStates.add(entryState);
                        }
                        // Written only for a non-empty back stack; an empty stack leaves this key
                        // absent rather than storing an empty list.
                        bundle.putParcelableArrayList("android-support-nav:controller:backStack", entryStates);
                    }
                    if (!backStackIds.isEmpty()) {
                        if (bundle == null) {
                            bundle = DrawStyle.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                        }
                        // Ids are written as two parallel lists in the map's insertion order:
                        // destination ids in an int array sized to the map, and string ids in a
                        // list. A null id is stored as an empty string so both lists keep the same
                        // length. Example: {5 to "a", 7 to null} gives [5, 7] and ["a", ""].
                        int[] destIds = new int[backStackIds.size()];
                        ArrayList ids = new ArrayList<>();
                        int index = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) backStackIds.entrySet()) {
                            int destId = ((Number) entry.getKey()).intValue();
                            String value = (String) entry.getValue();
                            // The index advances once per entry; after the loop it equals the map
                            // size, so every slot of destIds is filled.
                            int next = index + 1;
                            destIds[index] = destId;
                            if (value == null) {
                                value = "";
                            }
                            ids.add(value);
                            index = next;
                        }
                        bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                        ChipComposable.putStringList(bundle, "android-support-nav:controller:backStackIds", ids);
                    }
                    // Each saved back stack is stored under a key made of the state prefix plus
                    // its own key, and the list of those keys is stored separately so each saved
                    // list can be found again.
                    if (!backStackStates.isEmpty()) {
                        if (bundle == null) {
                            bundle = DrawStyle.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                        }
                        ArrayList stateKeys = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                            String key = (String) entry.getKey();
                            // The map value is cast to BackStackList and iterated as a list of
                            // state holders.
                            AbstractList savedEntries = (BackStackList) entry.getValue();
                            stateKeys.add(key);
                            ArrayList savedBundles = new ArrayList<>();
                            for (BackStackStateHolder holder : (AbstractList<BackStackStateHolder>) savedEntries) {
                                SavedBackStackEntry savedBackStackEntry = holder.entry;
                                Bundle savedBundle = DrawStyle.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                                ChipComposable.putString(savedBundle, "nav-entry-state:id", savedBackStackEntry.id);
                                savedBundle.putInt("nav-entry-state:destination-id", savedBackStackEntry.destinationId);
                                // Null args become an empty Bundle here as well, while the
                                // saved-state Bundle is stored as it is.
                                Bundle args = savedBackStackEntry.args;
                                if (args == null) {
                                    args = DrawStyle.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                                }
                                ChipComposable.putBundle(savedBundle, "nav-entry-state:args", args);
                                ChipComposable.putBundle(savedBundle, "nav-entry-state:saved-state", savedBackStackEntry.savedState);
                                savedBundles.add(savedBundle);
                            }
                            // Key example: a saved stack under "home" is written to
                            // "android-support-nav:controller:backStackStates:home".
                            bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key, savedBundles);
                        }
                        ChipComposable.putStringList(bundle, "android-support-nav:controller:backStackStates", stateKeys);
                    }
                    // The deep link flag is written only when true, so a false value shows up only
                    // as the absence of this key.
                    if (appState.deepLinkHandled) {
                        if (bundle == null) {
                            bundle = DrawStyle.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                        }
                        bundle.putBoolean("android-support-nav:controller:deepLinkHandled", appState.deepLinkHandled);
                    }
                    // Returns null when no section above created the Bundle.
                    return bundle;
                }
        }
    }
}
