/*
 * Holds one of four composable bodies, chosen by kind, and runs it when invoked with a Composer
 * and a changed-flags integer. Kind 0 lays out transport and radar diagnostics rows. Kind 1 lists
 * nearby neighbours, kind 2 draws members separated by dividers, and any other kind builds a
 * column holding a survival notice. Primary and secondary are cast differently per kind, so a
 * caller must pass the types that kind expects. Every branch either runs its body or skips to the
 * group end, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.agensum.fentatro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ScreenContentLambda3 implements ComposeFunction2 {
    /**
     * Picks the body in invoke: 0, 1 and 2 match exactly, and every other value falls through to
     * the survival notice branch.
     */
    public final int kind;
    public final Object secondary;
    public final Object primary;

    /**
     * Takes secondary before primary. Kind 2, for example, expects secondary to be the ArrayList
     * of members and primary the item function.
     */
    public ScreenContentLambda3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Fixes kind to 1 and stores the arguments in the opposite order to the other constructor. The
     * first state, read as the neighbour list, becomes primary. The second, read as a long clock,
     * becomes secondary.
     */
    public ScreenContentLambda3(MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to the Composer and obj2 to the changed flags before drawing
        // anything.
        switch (this.kind) {
            case 0:
                // In this branch secondary is the possibly empty transport state and primary holds
                // the radar state, which is read without a null check.
                State state = (State) this.secondary;
                MutableState mutableState = (MutableState) this.primary;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Low two bits equal to 2 mean the caller reports no parameter change, which lets
                // the composer skip. Bit 0 is passed as the second argument. A skipped body calls
                // skipToGroupEnd so the slot table stays aligned.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-151264407, changed, -1, "org.fentatro.app.ui.DiagnosticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiagnosticsScreen.kt:237)");
                    }
                    // With no transport state yet, this gives onOffLabel(null), and the rows below
                    // show 0, 0.0 or "-". The screen therefore renders before the first state
                    // arrives.
                    DiagnosticsScreenKt.DiagnosticsRow("bluetooth", DiagnosticsScreenKt.onOffLabel(state.getValue() != null ? Boolean.valueOf(((TransportState) state.getValue()).btOn) : null), 0L, null, composer, 6, 12);
                    // Every optional row opens exactly one replace group in each branch and closes
                    // it after the if, so group counts match across recompositions. The empty
                    // branches share one key.
                    if (!((Boolean) SnapshotStateKt.collectAsState(TorchLoggerHolder.locationEnabled, null, composer, 0, 1).getValue()).booleanValue()) {
                        composer.startReplaceGroup(-897072593);
                        DiagnosticsScreenKt.DiagnosticsRow("location sw", StringResources.stringResource(R.string.diag_loc_withheld, 0, composer), ThemeColors.alert, null, composer, 6, 8);
                    } else {
                        composer.startReplaceGroup(-909554247);
                    }
                    composer.endReplaceGroup();
                    // The rotations-sent count falls back to 0 when there is no transport state.
                    DiagnosticsScreenKt.DiagnosticsRow("advertising", DiagnosticsScreenKt.onOffLabel(state.getValue() != null ? Boolean.valueOf(((TransportState) state.getValue()).advertising) : null), 0L, StringResources.stringResource(R.string.diag_rotations_sent, 0, composer, new Object[]{state.getValue() != null ? ((TransportState) state.getValue()).advRotations : 0L}), composer, 6, 4);
                    TransportState transportState = (TransportState) state.getValue();
                    // Keeps the state only when its average rotation is positive, so the rotation
                    // period row is hidden both for a missing state and for an average of 0.
                    TransportState transportState2 = (transportState == null || transportState.rotationAvgMs <= 0L) ? null : transportState;
                    if (transportState2 == null) {
                        composer.startReplaceGroup(-895958919);
                    } else {
                        composer.startReplaceGroup(-895958918);
                        DiagnosticsScreenKt.DiagnosticsRow("  rotation period", StringResources.stringResource(R.string.diag_rotation_period, 0, composer, new Object[]{transportState2.rotationAvgMs, transportState2.rotationNowMs, transportState2.rotationAskedMs}), 0L, null, composer, 6, 12);
                    }
                    composer.endReplaceGroup();
                    TransportState longRangeState = (TransportState) state.getValue();
                    String longRange;
                    // Long range text is chosen in priority order: unsupported (no state or no
                    // coded support), proven when codedRx > 0, on air when codedActive, else held.
                    // Example: supported, codedRx 0 and codedActive true give the on-air string.
                    if (longRangeState != null && longRangeState.codedSupported) {
                        if (((TransportState) state.getValue()).codedRx > 0L) {
                            composer.startReplaceGroup(663854371);
                            longRange = StringResources.stringResource(R.string.diag_lr_proven, 0, composer, new Object[]{((TransportState) state.getValue()).codedRx});
                            composer.endReplaceGroup();
                        } else if (((TransportState) state.getValue()).codedActive) {
                            // stringResourceInGroup wraps the lookup in its own group with the
                            // given key, matching the explicit start and end around the proven
                            // string.
                            longRange = ProviderHelpers.stringResourceInGroup(composer, 663857680, R.string.diag_lr_on_air, composer, 0);
                        } else {
                            longRange = ProviderHelpers.stringResourceInGroup(composer, 663859854, R.string.diag_lr_held, composer, 0);
                        }
                    } else {
                        longRange = ProviderHelpers.stringResourceInGroup(composer, 663851381, R.string.diag_lr_unsupported, composer, 0);
                    }
                    // The seal refused row appears only for a positive refusal count, shown as its
                    // decimal value in the alert colour.
                    if (((RadarState) mutableState.getValue()).sealRefusals > 0L) {
                        composer.startReplaceGroup(-894918558);
                        DiagnosticsScreenKt.DiagnosticsRow("seal refused", String.valueOf(((RadarState) mutableState.getValue()).sealRefusals), ThemeColors.alert, StringResources.stringResource(R.string.diagnostics_engine_crypto_primitive_disagree, 0, composer), composer, 6, 0);
                    } else {
                        composer.startReplaceGroup(-909554247);
                    }
                    composer.endReplaceGroup();
                    // The own beacon warning row is shown only while the radar state reports the
                    // beacon as quiet.
                    if (((RadarState) mutableState.getValue()).beaconQuiet) {
                        composer.startReplaceGroup(-894509513);
                        DiagnosticsScreenKt.DiagnosticsRow("own beacon", StringResources.stringResource(R.string.diag_beacon_quiet, 0, composer), ThemeColors.alert, StringResources.stringResource(R.string.diagnostics_epoch_s_seq_space, 0, composer), composer, 6, 0);
                    } else {
                        composer.startReplaceGroup(-909554247);
                    }
                    composer.endReplaceGroup();
                    DiagnosticsScreenKt.DiagnosticsRow("long range", String.valueOf(longRange), 0L, null, composer, 6, 12);
                    // Example: codedRx 12 and codedScanSeconds 30 give "12 in 30s"; with no state
                    // the row reads "0 in 0s".
                    DiagnosticsScreenKt.DiagnosticsRow("coded rx", String.valueOf(((TransportState) state.getValue()) != null ? ((TransportState) state.getValue()).codedRx : 0L) + " in " + (((TransportState) state.getValue()) != null ? ((TransportState) state.getValue()).codedScanSeconds : 0L) + "s", 0L, StringResources.stringResource(R.string.diag_coded_gloss, 0, composer), composer, 6, 4);
                    DiagnosticsScreenKt.DiagnosticsRow("congestion", DiagnosticsScreenKt.onOffLabel(state.getValue() != null ? Boolean.valueOf(((TransportState) state.getValue()).congested) : null), 0L, StringResources.stringResource(R.string.diagnostics_crowd_backoff, 0, composer), composer, 6, 4);
                    DiagnosticsScreenKt.DiagnosticsRow("alone", DiagnosticsScreenKt.onOffLabel(state.getValue() != null ? Boolean.valueOf(((TransportState) state.getValue()).isolated) : null), 0L, StringResources.stringResource(R.string.diagnostics_drives_long_range_mule, 0, composer), composer, 6, 4);
                    // Anchor details come from a separate collected flow, independent of the
                    // transport state.
                    State anchorState = SnapshotStateKt.collectAsState(TorchLoggerHolder.anchorInfo, null, composer, 0, 1);
                    String stillText;
                    // Counts as settled only when stillMs has reached needMs and needMs is
                    // positive, so needMs 0 always shows progress. Progress uses whole seconds:
                    // stillMs 45500 and needMs 120000 give 45 and 120.
                    if (((AnchorInfo) anchorState.getValue()).stillMs >= ((AnchorInfo) anchorState.getValue()).needMs && ((AnchorInfo) anchorState.getValue()).needMs > 0L) {
                        stillText = ProviderHelpers.stringResourceInGroup(composer, -892608469, R.string.diag_still_ok, composer, 0);
                    } else {
                        composer.startReplaceGroup(-892523870);
                        stillText = StringResources.stringResource(R.string.diag_still_progress, 0, composer, new Object[]{((AnchorInfo) anchorState.getValue()).stillMs / 1000, ((AnchorInfo) anchorState.getValue()).needMs / 1000});
                        composer.endReplaceGroup();
                    }
                    // The gloss combines the charging on/off string with stillText. The on/off
                    // value of the row itself comes from the transport state's anchored flag.
                    DiagnosticsScreenKt.DiagnosticsRow("anchor", DiagnosticsScreenKt.onOffLabel(state.getValue() != null ? Boolean.valueOf(((TransportState) state.getValue()).anchored) : null), 0L, StringResources.stringResource(R.string.diag_anchor_gloss, 0, composer, new Object[]{((AnchorInfo) anchorState.getValue()).charging ? ProviderHelpers.stringResourceInGroup(composer, 663968265, R.string.diag_on, composer, 0) : ProviderHelpers.stringResourceInGroup(composer, 663969482, R.string.diag_off, composer, 0), stillText}), composer, 6, 4);
                    TransportState scanState = (TransportState) state.getValue();
                    Tier scanTier;
                    String tierName;
                    // Falls back to "-" when there is no state, no tier or a null name.
                    if (scanState == null || (scanTier = scanState.tier) == null || (tierName = scanTier.name()) == null) {
                        tierName = "-";
                    }
                    DiagnosticsScreenKt.DiagnosticsRow("scanning", DiagnosticsScreenKt.onOffLabel(state.getValue() != null ? Boolean.valueOf(((TransportState) state.getValue()).scanning) : null), 0L, StringResources.stringResource(R.string.diag_scanning_gloss, 0, composer, new Object[]{tierName, ((TransportState) state.getValue()) != null ? ((TransportState) state.getValue()).distinctSenders : 0}), composer, 6, 4);
                    List<Long> list = ((TransportState) state.getValue()) != null ? ((TransportState) state.getValue()).tierSeconds : null;
                    // The per-tier row is shown only when at least one tier has positive time.
                    boolean anyPositive = false;
                    // An empty list, or one whose values are all zero or below, leaves anyPositive
                    // false. The list is then nulled so both cases take the hidden branch.
                    if (list != null && !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((Number) it.next()).longValue() > 0L) {
                                anyPositive = true;
                                break;
                            }
                        }
                    }
                    if (!anyPositive) {
                        list = null;
                    }
                    if (list == null) {
                        composer.startReplaceGroup(-890698436);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-890698435);
                        // Walks Tier.entries in order and pairs each entry with the list value at
                        // the same index. getOrNull gives null when the list is shorter, and such
                        // tiers, like those with non-positive seconds, are dropped. Example: three
                        // entries with [0, 40, 5] keep only the second and third, as "name 40s"
                        // and "name 5s", joined by two spaces.
                        Iterable iterable = Tier.entries;
                        ArrayList arrayList = new ArrayList();
                        Iterator it2 = iterable.iterator();
                        int i = 0;
                        while (it2.hasNext()) {
                            int nextIndex = i + 1;
                            // Guards the running index against wrapping negative past
                            // Integer.MAX_VALUE.
                            if (i < 0) {
                                CollectionChecks.throwIndexOverflow();
                                throw null;
                            }
                            Tier tierEntry = (Tier) it2.next();
                            Long seconds = (Long) Lists.getOrNull(i, list);
                            String entry = (seconds == null || seconds.longValue() <= 0L) ? null : tierEntry.name() + " " + seconds + "s";
                            if (entry != null) {
                                arrayList.add(entry);
                            }
                            i = nextIndex;
                        }
                        // The joined tier times use the detail colour rather than the alert
                        // colour.
                        DiagnosticsScreenKt.DiagnosticsRow("  time in tier", Lists.joinToString(arrayList, "  ", null, null, null, 62), ThemeColors.detail, null, composer, 6, 8);
                        composer.endReplaceGroup();
                    }
                    TransportState transportState3 = (TransportState) state.getValue();
                    // The deafened row appears only when deafCount is positive. A null deafSlot is
                    // shown as -1 next to the dropped count.
                    TransportState transportState4 = (transportState3 == null || transportState3.deafCount <= 0) ? null : transportState3;
                    if (transportState4 == null) {
                        composer.startReplaceGroup(-889577135);
                    } else {
                        composer.startReplaceGroup(-889577134);
                        DiagnosticsScreenKt.DiagnosticsRow("  deafened", StringResources.stringResource(R.string.diag_deaf_row, 0, composer, new Object[]{transportState4.deafSlot != null ? transportState4.deafSlot.intValue() : -1, transportState4.deafDropped}), ThemeColors.alert, null, composer, 6, 8);
                    }
                    composer.endReplaceGroup();
                    // The pinned tier row appears only when a tier is pinned, and shows that
                    // tier's enum name.
                    Tier pinnedTier = ((TransportState) state.getValue()) != null ? ((TransportState) state.getValue()).tierPinnedTo : null;
                    if (pinnedTier == null) {
                        composer.startReplaceGroup(-889273676);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-889273675);
                        DiagnosticsScreenKt.DiagnosticsRow("  tier pinned", pinnedTier.name(), ThemeColors.alert, StringResources.stringResource(R.string.diag_tier_pinned_gloss, 0, composer), composer, 6, 0);
                        composer.endReplaceGroup();
                    }
                    // String.format with no locale argument uses the default locale, so the
                    // decimal separator follows the device. Example: 3.46 is shown as 3.5.
                    DiagnosticsScreenKt.DiagnosticsRow("beacons/sec", String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((TransportState) state.getValue()) != null ? ((TransportState) state.getValue()).beaconsPerSecond : 0.0d)}, 1)), 0L, null, composer, 6, 12);
                    TransportState phaseState = (TransportState) state.getValue();
                    ScanPhase phase;
                    String phaseName;
                    if (phaseState == null || (phase = phaseState.scanPhase) == null || (phaseName = phase.name()) == null) {
                        phaseName = "-";
                    }
                    DiagnosticsScreenKt.DiagnosticsRow("scan phase", phaseName, 0L, StringResources.stringResource(R.string.diag_scan_phase_gloss, 0, composer), composer, 6, 4);
                    // Two decimals plus "/s": 0.5 becomes 0.50/s, and no state gives 0.00/s. The
                    // reach row below uses the same format.
                    DiagnosticsScreenKt.DiagnosticsRow("floor 1m", String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((TransportState) state.getValue()) != null ? ((TransportState) state.getValue()).floorYieldPerSecond : 0.0d)}, 1)) + "/s", 0L, null, composer, 6, 12);
                    DiagnosticsScreenKt.DiagnosticsRow("reach all-phy", String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((TransportState) state.getValue()) != null ? ((TransportState) state.getValue()).reachYieldPerSecond : 0.0d)}, 1)) + "/s", 0L, StringResources.stringResource(R.string.diag_yield_gloss, 0, composer), composer, 6, 4);
                    // The last error row is added only for a non-null message, in the alert
                    // colour.
                    String str = ((TransportState) state.getValue()) != null ? ((TransportState) state.getValue()).lastError : null;
                    if (str == null) {
                        composer.startReplaceGroup(-886210597);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-886210596);
                        DiagnosticsScreenKt.DiagnosticsRow("last error", str, ThemeColors.alert, null, composer, 6, 8);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped body still returns Unit, so callers see the same result either
                    // way.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState2 = (MutableState) this.primary;
                MutableState mutableState3 = (MutableState) this.secondary;
                Composer composer2 = (Composer) obj;
                int changedNeighbours = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changedNeighbours & 3) != 2, changedNeighbours & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1837583921, changedNeighbours, -1, "org.fentatro.app.ui.DiagnosticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiagnosticsScreen.kt:572)");
                    }
                    // An empty neighbour list shows one prose line instead of rows, and the loop
                    // below then draws nothing.
                    if (((List) mutableState2.getValue()).isEmpty()) {
                        composer2.startReplaceGroup(686590853);
                        DiagnosticsScreenKt.Prose(StringResources.stringResource(R.string.diag_silence_on_band, 0, composer2), 0L, composer2, 0, 2);
                    } else {
                        composer2.startReplaceGroup(-224364719);
                    }
                    composer2.endReplaceGroup();
                    // Shows at most the first 24 neighbours, in list order.
                    Iterator it3 = Lists.take(24, (List) mutableState2.getValue()).iterator();
                    while (it3.hasNext()) {
                        Neighbour neighbour = (Neighbour) it3.next();
                        Integer num = neighbour.slot;
                        boolean z = neighbour.relayOnly;
                        // Kind text is looked up only for neighbours without a slot: relay-only
                        // when relayOnly is set, otherwise stranger. A slotted neighbour instead
                        // opens and closes an empty group and gets "slot N".
                        String neighbourKind = num != null ? null : z ? ProviderHelpers.stringResourceInGroup(composer2, 157131864, R.string.diag_relay_only, composer2, 0) : ProviderHelpers.stringResourceInGroup(composer2, 157134198, R.string.diag_stranger, composer2, 0);
                        if (num != null) {
                            composer2.startReplaceGroup(157129862);
                            composer2.endReplaceGroup();
                            neighbourKind = "slot " + num;
                        }
                        // Age is whole seconds since last seen, against the clock state: now
                        // 100000 ms and lastSeenMs 92500 give 7. Colour follows the same
                        // precedence: slot, then relay, then muted.
                        DiagnosticsScreenKt.Mono(StringResources.stringResource(R.string.diag_neighbour_row, 0, composer2, new Object[]{neighbour.label, neighbourKind, (DiagnosticsScreenKt.readLongState(mutableState3) - neighbour.lastSeenMs) / 1000}), num != null ? ThemeColors.slot : z ? ThemeColors.relay : ThemeColors.muted, composer2, 0, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // In this branch secondary is the member ArrayList and primary the four-argument
                // item function.
                ArrayList arrayList2 = (ArrayList) this.secondary;
                kotlin.jvm.functions.Function4 lazyItemFunction = (kotlin.jvm.functions.Function4) this.primary;
                Composer composer3 = (Composer) obj;
                int changedMembers = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((changedMembers & 3) != 2, changedMembers & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1680637653, changedMembers, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadarScreen.kt:1529)");
                    }
                    // Reads the ArrayList by position. i2 walks the list, and i3 is the item index
                    // checked for overflow.
                    int size2 = arrayList2.size();
                    int i2 = 0;
                    int i3 = 0;
                    while (i2 < size2) {
                        Object obj3 = arrayList2.get(i2);
                        i2++;
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        MemberState memberState = (MemberState) obj3;
                        // A divider goes before every member except the first, so n members get
                        // n-1 dividers. Each is full width, inset by dividerInset, 1 unit high,
                        // and drawn in the divider colour at 0.4 alpha.
                        if (i3 > 0) {
                            composer3.startReplaceGroup(712693547);
                            IconComposable.draw(FoundationModifiers.background(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth, Dimens.dividerInset, 0.0f, 2), 1), ColorAlpha.withAlpha(ThemeColors.divider, 0.4f), RectangleShapeKt.shape), composer3, 0);
                        } else {
                            composer3.startReplaceGroup(616993168);
                        }
                        composer3.endReplaceGroup();
                        // Each member is passed to the item function with Boolean.TRUE as its
                        // second argument.
                        lazyItemFunction.invoke(memberState, Boolean.TRUE, composer3, 48);
                        i3 = i4;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // In this branch secondary is the survival tracker and primary the list of notice
                // items.
                SurvivalTracker survivalTracker = (SurvivalTracker) this.secondary;
                ArrayList arrayList3 = (ArrayList) this.primary;
                Composer composer4 = (Composer) obj;
                int changedNotice = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((changedNotice & 3) != 2, changedNotice & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(500137372, changedNotice, -1, "org.fentatro.app.ui.SurvivalNoticeHost.<anonymous> (SurvivalNotice.kt:122)");
                    }
                    ArrangementSpec defaultArrangement = Arrangements.standard;
                    float spacing = Dimens.columnSpacing;
                    // Children are laid out in a column, spaced by Dimens.columnSpacing and using
                    // the shared column alignment.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(spacing), UiHelpers.columnAlignment, composer4, 0);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifier = ModifierCompose.materializeModifier(composer4, modifierCompanion);
                    ComposeUi.companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.nodeFactory;
                    // Fails before any node is started if the composer has no applier.
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Starts a reusable layout node, creating it while inserting and reusing the
                    // existing one otherwise. This start is matched by endNode after the notice
                    // rows.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(composeNodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Composer composer5 = Updater.constructor_impl(composer4);
                    Updater.set_impl_2(composer5, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
                    Updater.set_impl_2(composer5, currentCompositionLocalMap, ComposeNodeFactories.setCompositionLocals);
                    ComposeUpdater setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered value, which skips redundant node updates.
                    if (composer5.getInserting() || !Checks.areEqual(composer5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ProviderHelpers.rememberAndApply(currentCompositeKeyHash, composer5, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(composer5, modifier, ComposeNodeFactories.setModifier);
                    // The body formats two durations read from the tracker's prefs: the last gap
                    // length, and the time since that gap ended. Both stored values default to 0
                    // when absent. Example: a gap that ended 60000 ms ago passes 60000 to
                    // formatDuration.
                    String noticeBody = StringResources.stringResource(R.string.survival_notice_body, 0, composer4, new Object[]{UiHelpers.formatDuration(survivalTracker.prefs.getLong("lastGapMs", 0L)), UiHelpers.formatDuration(System.currentTimeMillis() - survivalTracker.prefs.getLong("lastGapEndedWallMs", 0L))});
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    ProvidableCompositionLocal localTypography = LocalTypography.local;
                    // Typography is read from the composition local, bracketed by trace events
                    // when tracing is on.
                    MaterialThemeValues typography = (MaterialThemeValues) composer4.consume(localTypography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextComposable.text(noticeBody, null, ThemeColors.body, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer4, 0, 0, 65530);
                    // The limit text follows in the muted colour with the smaller text style.
                    String limitText = StringResources.stringResource(R.string.survival_notice_limit, 0, composer4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    MaterialThemeValues typography2 = (MaterialThemeValues) composer4.consume(localTypography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextComposable.text(limitText, null, ThemeColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography2.smallStyle, composer4, 0, 0, 65530);
                    // A fixed-height spacer separates the explanatory text from the notice rows.
                    ViewCompatHelper.spacer(SizeModifiers.height(modifierCompanion, Dimens.spacerHeight), composer4, 0);
                    composer4.startReplaceGroup(-1076362465);
                    Iterator it4 = arrayList3.iterator();
                    while (it4.hasNext()) {
                        NoticeItem item = (NoticeItem) it4.next();
                        // Each iteration uses the next remembered slot. The action is rebuilt only
                        // when the tracker instance changed or the slot is empty; otherwise the
                        // stored action is reused.
                        boolean trackerChanged = composer4.changedInstance(survivalTracker);
                        Object remembered = composer4.rememberedValue();
                        if (trackerChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ActionLambda(survivalTracker, 11);
                            composer4.updateRememberedValue(remembered);
                        }
                        ViewCompatHelper.noticeRow(item, (EpochClock) remembered, composer4, 0, 0);
                    }
                    composer4.endReplaceGroup();
                    composer4.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
