/*
 * Renders one lazy-list item for the radar screen, with the body chosen by kind. Kind 0 draws a
 * bordered row holding a pin icon, a weighted text column and, for the user's own pin, an icon
 * button. Kind 1 reads the current mesh node's scheduler slot and hands it, with a group key and
 * the item list, to RadarComposables.TogetherGroup. Each constructor sets the kind and fills the
 * same four untyped fields, which invoke casts back for that kind. So a field's meaning depends on
 * which constructor built the instance.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.agensum.fentatro.R;

import java.util.ArrayList;

public final class RadarItemContent implements ComposableFunction3 {
    // 0: meeting pin card, 1: together group
    public final int kind;
    /**
     * For kind 0 this is the Candidate and for kind 1 the ColumnKey. Likewise, data holds
     * RunPreferences or the item list, and extra holds a MutableState or the content lambda.
     */
    public final Object secondary;
    public final Object data;
    public final Object extra;
    /**
     * Holds the last known position for kind 0 and the current MeshNode for kind 1. Reading its
     * value during composition makes the item recompose when it changes.
     */
    public final State state;

    /**
     * Builds a kind 1 item. The lambda is stored in extra and later used as a four-argument
     * function, so it must accept that shape.
     */
    public RadarItemContent(ColumnKey columnKey, ArrayList arrayList, State state, ComposableLambda lambda2) {
        this.kind = 1;
        this.secondary = columnKey;
        this.data = arrayList;
        this.state = state;
        this.extra = lambda2;
    }

    /**
     * Builds a kind 0 pin card. The MutableState is only passed to the click handler of the button
     * shown for the user's own pin.
     */
    public RadarItemContent(State state, Candidate candidate, RunPreferences runPreferences, MutableState mutableState) {
        this.kind = 0;
        this.state = state;
        this.secondary = candidate;
        this.data = runPreferences;
        this.extra = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The constructors only set kind 0 or 1, and every kind other than 0 goes to the default
        // branch.
        switch (this.kind) {
            case 0:
                State locationState = this.state;
                Candidate candidate = (Candidate) this.secondary;
                Integer sourceSlot = candidate.slot;
                RunPreferences preferences = (RunPreferences) this.data;
                MutableState mutableState = (MutableState) this.extra;
                LazyScope item = (LazyScope) obj;
                Composer curr = (Composer) obj2;
                int m = (Integer) obj3;
                Checks.checkParameter(item, "$this$item");

                // When the changed flags and the Composer allow skipping, the else branch calls
                // skipToGroupEnd, so the previous output is kept untouched.
                if (curr.shouldExecute((m & 0x11) != 16, m & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1795758842, m, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadarScreen.kt:1359)");
                    }

                    // A null position leaves the distance null, and the description then falls
                    // back to the radar_on_the_map string.
                    KeyPair lastKnownPos4 = (KeyPair) locationState.getValue();
                    // distance from the last known position to the candidate, if the position is known
                    Number distKm6 = lastKnownPos4 != null ? Double.valueOf(SizeUtils.distanceBetween(lastKnownPos4.lat, lastKnownPos4.lon, candidate.lat, candidate.lon)) : null;

                    BaseModifier base = BaseModifier.INSTANCE;
                    Modifier sized = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth, Dimens.minHeight, 0.0F, 2);
                    long cardBackground = ThemeColors.cardBackground;
                    float cornerRadius = 12;
                    // The card fills the width with at least Dimens.minHeight. It gets the card
                    // background and then a 1-unit border in the accent color at half alpha, both
                    // on the same 12-unit rounded shape. Padding is applied last, so the content
                    // sits inside the border.
                    Modifier withBackground = FoundationModifiers.background(sized, cardBackground, DensityUtils.roundedCorner(cornerRadius));
                    long accent = ThemeColors.accent;
                    Modifier bordered = Brush2.border(withBackground, 1, ColorAlpha.withAlpha(accent, 0.5F), DensityUtils.roundedCorner(cornerRadius));
                    float horizontalPadding = Dimens.horizontalPadding;
                    float verticalPadding = Dimens.verticalPadding;
                    Modifier padded = PaddingModifiers.padding(bordered, horizontalPadding, verticalPadding);
                    VerticalAlignment centerVertically = DistanceFormat.centerVertically;
                    // The row centers its children vertically. Its measure policy, composition
                    // locals, key hash and modifier are gathered before the node is emitted
                    // because the updater writes them onto that node.
                    MeasurePolicyHolder rowPolicy = RowLayout.rowPolicy(ColumnDefaults.rowArrangement, centerVertically, curr, 48);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(curr, 0);
                    CompositionLocalMap localMap = curr.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierCompose.compose(curr, padded);
                    NodeFactory ctor = ComposeNodeFactories.nodeFactory;

                    // A node can only be emitted with an applier, so invalidApplier is called when
                    // the Composer has none.
                    if (curr.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }

                    // Opens the row node, creating it only while inserting and otherwise reusing
                    // the existing one. The row stays open until the last endNode of this branch,
                    // so the column and the button become its children.
                    curr.startReusableNode();
                    if (curr.getInserting()) {
                        curr.createNode(ctor);
                    } else {
                        curr.useNode();
                    }

                    Composer artificial1 = Updater.constructor_impl(curr);
                    NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                    Updater.set_impl_2(artificial1, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
                    Updater.set_impl_2(artificial1, localMap, setLocalMap);
                    NodeSetter setCompositeKey = ComposeNodeFactories.setCompositeKey;
                    // The composite key hash is written on insertion or when the remembered value
                    // differs, so recompositions with an unchanged key skip that setter.
                    if (artificial1.getInserting() || !Checks.sameValue(artificial1.rememberedValue(), keyHash)) {
                        ProviderHelpers.rememberAndApply(keyHash, artificial1, keyHash, setCompositeKey);
                    }
                    NodeSetter setModifier = ComposeNodeFactories.setModifier;
                    Updater.set_impl_2(artificial1, rowModifier, setModifier);

                    IconComposables.icon(CoroutineRunner.painter(R.drawable.ic_rg_pin, 0, curr), null,
                            SizeModifiers.size(base, 18), accent, curr, 432, 0);
                    // An element whose width is verticalPadding separates the icon from the text
                    // column.
                    ViewCompatHelper.divider(SizeModifiers.width(base, verticalPadding), curr, 0);

                    float weight = 1.0f;
                    // The weight is the constant 1.0, so this check always passes; a weight of
                    // zero or less would throw before the modifier is built.
                    if (!(weight > 0.0)) {
                        ErrorUtils.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // With fill set to true, the column takes all the width left after the icon,
                    // the spacer and the button, which pushes the button to the row's end.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(weight, true);
                    ApplierHolder columnPolicy = LayoutFactory.columnPolicy(ColumnDefaults.columnArrangement, DistanceFormat.start, curr, 0);
                    int keyHash1 = ComposablesKt.getCurrentCompositeKeyHash(curr, 0);
                    CompositionLocalMap localMap1 = curr.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierCompose.compose(curr, weightModifier);
                    if (curr.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }

                    // The column node opens inside the still-open row and is closed by the endNode
                    // right after the description text, before the button is placed.
                    curr.startReusableNode();
                    if (curr.getInserting()) {
                        curr.createNode(ctor);
                    } else {
                        curr.useNode();
                    }

                    Composer artificial2 = ProviderHelpers.initUpdater(curr, columnPolicy, setMeasurePolicy, localMap1, setLocalMap);
                    if (artificial2.getInserting() || !Checks.sameValue(artificial2.rememberedValue(), keyHash1)) {
                        ProviderHelpers.rememberAndApply(keyHash1, artificial2, keyHash1, setCompositeKey);
                    }
                    Updater.set_impl_2(artificial2, columnModifier, setModifier);

                    String title = StringResources.get(R.string.radar_meet_here, 0, curr);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    ProvidableCompositionLocal typographyLocal = LocalTypography.typography;
                    // Typography comes from the LocalTypography composition local; the trace start
                    // and end around the read run only while tracing is on.
                    AppTypography titleTypography = (AppTypography) curr.consume(typographyLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextComposable.text(title, null, accent, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, titleTypography.bodyMedium, curr, 0, 0, 65530);

                    // This replace group wraps both conditional string lookups so their inner
                    // groups stay balanced whichever branch runs. It closes just before the
                    // description text is drawn.
                    curr.startReplaceGroup(-227196444);
                    StringBuilder sb6 = new StringBuilder();
                    String distKm7 = null;
                    if (distKm6 != null) {
                        distKm7 = DistanceFormat.format(distKm6.doubleValue(), false);
                    }
                    // The distance text is null when the position is unknown or when formatting
                    // yields null, and then radar_on_the_map is used. Otherwise an empty group
                    // with its own key is opened and closed, so each branch leaves a group with a
                    // different key.
                    if (distKm7 == null) {
                        distKm7 = ProviderHelpers.stringResourceInGroup(curr, -271639293, R.string.radar_on_the_map, curr, 0);
                    } else {
                        curr.startReplaceGroup(-271640564);
                        curr.endReplaceGroup();
                    }
                    String desc6 = sb6.append(distKm7).toString();

                    String sourceLabel10 = null;
                    // A null slot marks the user's own pin and selects radar_your_pin. Any other
                    // slot formats radar_pin_from with the label RunPreferences gives for it; for
                    // example, slot 2 uses getSlotLabelOrDefault(2).
                    if (sourceSlot == null) {
                        sourceLabel10 = ProviderHelpers.stringResourceInGroup(curr, -271635999, R.string.radar_your_pin, curr, 0);
                    } else {
                        curr.startReplaceGroup(-271634519);
                        sourceLabel10 = StringResources.format(R.string.radar_pin_from, 0, curr,
                                new Object[]{preferences.getSlotLabelOrDefault(sourceSlot != null ? sourceSlot.intValue() : 0)});
                        curr.endReplaceGroup();
                    }

                    // The description is the distance or on-the-map text directly followed by the
                    // source label. It is drawn under the title in textSecondary with bodySmall.
                    String descModel10 = desc6 + sourceLabel10;

                    curr.endReplaceGroup();
                    long secondaryColor = ThemeColors.textSecondary;

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    AppTypography bodyTypography = (AppTypography) curr.consume(typographyLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextComposable.text(descModel10, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, bodyTypography.bodySmall, curr, 0, 0, 65530);
                    curr.endNode();

                    // only the user's own pin gets the action button
                    if (sourceSlot == null) {
                        curr.startReplaceGroup(221214789);
                        // The click handler is created only while the slot still holds
                        // Composer.Companion.getEmpty() and is then reused. This way every
                        // recomposition passes the same instance, wrapping mutableState with the
                        // value 5, to iconButton.
                        Object onClick = curr.rememberedValue();
                        if (onClick == Composer.Companion.getEmpty()) {
                            onClick = new ClickHandler(mutableState, 5);
                            curr.updateRememberedValue(onClick);
                        }
                        CoroutineRunner.iconButton((EpochClock) onClick, null, false, null, null,
                                null, LambdaHolder.DEFAULT, curr, 805306374, 510);
                    } else {
                        // Pins from another slot open an empty group under a different key, so
                        // switching between own and other pins replaces the group rather than
                        // reusing the button's slots.
                        curr.startReplaceGroup(135400868);
                    }
                    curr.endReplaceGroup();

                    // Closes the row node. The trace end pairs with the traceEventStart at the
                    // start of this branch, which ran only if tracing was on.
                    curr.endNode();
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                } else {
                    curr.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                ColumnKey columnKey = (ColumnKey) this.secondary;
                ArrayList list = (ArrayList) this.data;
                State nodeHolder = this.state;
                kotlin.jvm.functions.Function4 content = (kotlin.jvm.functions.Function4) this.extra;
                LazyScope scope = (LazyScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Checks.checkParameter(scope, "$this$item");
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1855460308, intValue2, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadarScreen.kt:1528)");
                    }
                    // Reading nodeHolder subscribes this item to MeshNode changes. The slot stays
                    // null when there is no node or the node has no scheduler.
                    MeshNode nodeState = (MeshNode) nodeHolder.getValue();
                    Integer slot = null;
                    if (nodeState != null) {
                        SlotScheduler scheduler = nodeState.scheduler;
                        if (scheduler != null) {
                            slot = scheduler.slot;
                        }
                    }
                    // The content lambda is wrapped in a remembered composable lambda under a
                    // fixed key, so TogetherGroup gets a stable instance across recompositions.
                    // The wrapper, ScreenContentLambda3, carries the list and the content.
                    RadarComposables.TogetherGroup(columnKey, list, slot, ComposableLambdaKt.rememberComposableLambda(-1680637653, true, new ScreenContentLambda3(2, list, content), composer2, 54), composer2, 3080);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
