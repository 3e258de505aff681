/*
 * Holds five composable slot bodies behind one three-argument ComposableFunction3, selected by
 * classId and all reading the same MutableState. Each call receives a scope receiver, the Composer
 * and a changed-flags Integer. After a non-null check on the receiver, shouldExecute decides
 * between emitting content and skipping the group. Ids 0 and the default build lazy-list items,
 * while 1 to 3 build button labels whose text follows the state's current value. Trace events open
 * and close in matched pairs only while a trace is in progress, so any new exit inside a traced
 * block must still reach traceEventEnd.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.agensum.fentatro.R;

import java.util.Set;

public final class SlotContent implements ComposableFunction3 {

    /**
     * Chooses the slot body: 0 is the section item, 1 to 3 are button labels, and any other value
     * is the banner item.
     */
    public final int classId;
    /**
     * Read on each execution rather than copied at construction, so recomposition shows its latest
     * value. Cases 1 and 2 expect a Boolean and case 3 a Set; any other type fails with
     * ClassCastException.
     */
    public final MutableState state;

    public SlotContent(MutableState state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                LazyScope lazyScope = (LazyScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Checks.checkNotNullParameter(lazyScope, "$this$item");
                // Whether content runs is decided by shouldExecute from the changed flags; when it
                // returns false, skipToGroupEnd keeps the previous output of this group.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1995959747, intValue, -1, "org.fentatro.app.ui.DiagnosticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiagnosticsScreen.kt:952)");
                    }
                    // Emits a Section headed by the log-tail string whose body is a remembered
                    // composable lambda over the same state, so the lambda instance survives
                    // recomposition while its content tracks the state.
                    DiagnosticsScreenKt.Section(StringResources.get(R.string.diag_head_log_tail, 0, composer), ComposableLambdaKt.rememberComposableLambda(-752625334, true, new ComposeScreenLambda(this.state, 0), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Checks.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1518527293, intValue2, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous> (RadarScreen.kt:647)");
                    }
                    // The label flips with the Boolean state: true shows the back-to-sonar text,
                    // false the read-as-list text.
                    TextComposable.Text(StringResources.get(((Boolean) this.state.getValue()).booleanValue() ? R.string.radar_back_to_sonar : R.string.radar_read_as_list, 0, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Checks.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-983071779, intValue3, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadarScreen.kt:2319)");
                    }
                    boolean confirming = ((Boolean) this.state.getValue()).booleanValue();
                    // The group key and the string resource switch together, so the confirming and
                    // normal labels sit in separate composition groups; true selects the
                    // wipe-confirm text.
                    String stringResourceInGroup = ProviderHelpers.stringResourceInGroup(composer3, confirming ? 691148346 : 691260504, confirming ? R.string.radar_wipe_confirm : R.string.finale_forget_action, composer3, 0);
                    long destructiveColor = ThemeColors.destructive;
                    // Drawn in the destructive theme color in both states.
                    TextComposable.Text(stringResourceInGroup, null, destructiveColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Checks.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1432475664, intValue4, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous>.<anonymous> (RadarScreen.kt:1220)");
                    }
                    // The label is formatted with the number of entries in the Set held by the
                    // state; for a set of three, the format argument is 3.
                    String restoreLabel = StringResources.format(R.string.radar_hidden_restore, 0, composer4, new Object[]{Integer.valueOf(((Set) this.state.getValue()).size())});
                    long mutedColor = ThemeColors.muted;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Typography comes from the LocalTypography composition local, so the
                    // secondary label style follows the nearest provider.
                    AppTypography restoreTypography = (AppTypography) composer4.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextComposable.Text(restoreLabel, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, restoreTypography.secondaryLabel, composer4, 0, 0, 65530);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyScope lazyScope2 = (LazyScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Checks.checkNotNullParameter(lazyScope2, "$this$item");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2025481487, intValue5, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadarScreen.kt:1412)");
                    }
                    // The banner's modifier chain is applied in order. It fills the width with a
                    // height constraint from screenPadding and draws a rounded background in the
                    // accent color at 0.16 alpha. A 1-wide border in the accent at 0.6 alpha
                    // shares the 12 corner radius, followed by click handling and then inner
                    // padding.
                    Modifier padded = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth, Dimens.screenPadding, 0.0f, 2);
                    long accent = ThemeColors.accent;
                    long background = Clock.copyAlpha(accent, 0.16f);
                    float corner = 12;
                    Modifier bordered = Brush2.border(FoundationModifiers.background(padded, background, DensityUtils.roundedShape(corner)), 1, Clock.copyAlpha(accent, 0.6f), DensityUtils.roundedShape(corner));
                    // Both the default action and the click lambda are created only on first
                    // composition, when rememberedValue returns the Empty sentinel, and reused
                    // afterward; the click lambda therefore keeps the state object it received
                    // then.
                    Object remembered = composer5.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (remembered == companion.getEmpty()) {
                        remembered = new DefaultAction(17);
                        composer5.updateRememberedValue(remembered);
                    }
                    EpochClock defaultAction = (EpochClock) remembered;
                    Object rememberedClick = composer5.rememberedValue();
                    if (rememberedClick == companion.getEmpty()) {
                        rememberedClick = new StateClickLambda(this.state, 6);
                        composer5.updateRememberedValue(rememberedClick);
                    }
                    Modifier clickableModifier = FoundationModifiers.combinedClickable(bordered, false, defaultAction, (EpochClock) rememberedClick, 111);
                    Modifier rowModifier = PaddingModifiers.padding(clickableModifier, Dimens.itemPaddingHorizontal, Dimens.itemPaddingVertical);
                    // Children are packed in the center of the row and aligned across it by
                    // DistanceFormat.rowAlignment.
                    MeasurePolicyHolder measurePolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getCenter(), DistanceFormat.rowAlignment, composer5, 54);
                    // The composite key hash, local map and materialized modifier are taken before
                    // the node starts, because they describe this position and environment in the
                    // composition.
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer5, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompose.materialize(composer5, rowModifier);
                    UiNodeHolder.companion.getClass();
                    qc nodeConstructor = lc.b;
                    // Emitting a node needs an applier; without one, invalidApplier is called
                    // before any node work.
                    if (composer5.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode must be matched by the endNode after the last child. While
                    // inserting, a new node is created; otherwise the existing node at this
                    // position is reused.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeConstructor);
                    } else {
                        composer5.useNode();
                    }
                    // Values are written through the updater in a fixed order: measure policy,
                    // composition locals, key hash, then modifier.
                    Composer updater = Updater.constructor_impl(composer5);
                    Updater.set_impl_2(updater, measurePolicy, lc.f);
                    Updater.set_impl_2(updater, currentCompositionLocalMap, lc.e);
                    Q1 setCompositeKeyHash = lc.g;
                    // The key hash is written only on insertion or when the remembered hash
                    // differs from the current one, which avoids redundant writes on ordinary
                    // recomposition.
                    if (updater.getInserting() || !Checks.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ProviderHelpers.rememberAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(updater, materialized, lc.d);
                    // Row content runs in this order. An 18-sized icon tinted with the accent
                    // comes first, then a spacer as wide as the vertical item padding. The label
                    // text follows in the accent color with the primary label style.
                    ImageComposable.Icon(CoroutineRunner.painter(R.drawable.ic_rg_summon, 0, composer5), null, SizeModifiers.size(FillModifier.INSTANCE, 18), accent, composer5, 432, 0);
                    ViewCompatHelper.Spacer(SizeModifiers.width(FillModifier.INSTANCE, Dimens.itemPaddingVertical), composer5, 0);
                    String everyoneLabel = StringResources.get(R.string.radar_everyone_come_me, 0, composer5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    AppTypography bannerTypography = (AppTypography) composer5.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextComposable.Text(everyoneLabel, null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bannerTypography.primaryLabel, composer5, 0, 0, 65530);
                    // Closes the row node before the trace end, so the trace pair wraps the whole
                    // item.
                    composer5.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
