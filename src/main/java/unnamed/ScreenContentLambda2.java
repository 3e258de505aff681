/*
 * Renders one composable body for three different screens, picked by switchId, which each of the
 * three constructors fixes at 0, 1 or 2. All three constructors write seven arguments into the
 * same seven fields, so a field's content depends on the constructor, and invoke casts each field
 * back to the matching type inside its case. Case 0 reads a status Snapshot, two rate states, a
 * clock state, a ghost list and a TransportState, and emits a column of diagnostic rows. Case 1
 * shows a selection banner for the radar's selected slot, and the default case builds a sheet of
 * status level options followed by pin, re-roll and close actions. Each case takes a Composer and
 * change flags, may skip its whole body, and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.agensum.fentatro.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The fields are typed as Object or a broad State because unrelated values share them across
 * constructors; a field's name matches its content only for switchId 0, and the cast in the
 * matching invoke case is what gives it meaning.
 */
public final class ScreenContentLambda2
implements ComposeFunction2 {
    /**
     * Chooses the branch in invoke: 0 gives the diagnostics rows, 1 the selection banner, and any
     * other value the default sheet branch. Each constructor sets it once and nothing changes it
     * afterwards.
     */
    public final int switchId;
    /**
     * Holds the relayed-rate state for switchId 0, the AppViewModel for switchId 1 and the
     * close-state flag for switchId 2.
     */
    public final Object relayedRateState;
    /**
     * Holds the clock state for switchId 0, the LayoutTracker for switchId 1 and fixState for
     * switchId 2.
     */
    public final Object clockState;
    /**
     * Holds the transport state for switchId 0 and the radar state for both other cases.
     */
    public final State transportState;
    /**
     * Holds the ghost list state for switchId 0, the stats state for switchId 1 and the
     * AppViewModel for switchId 2.
     */
    public final Object ghostsState;
    /**
     * Holds an Android Context only for switchId 0; the other two cases keep a State here and cast
     * it back in invoke.
     */
    public final Object context;
    /**
     * Holds the status Snapshot state for switchId 0, the selection state for switchId 1 and the
     * sheet state for switchId 2.
     */
    public final MutableState statusState;
    /**
     * Holds the rx-rate state for switchId 0, the bounds state for switchId 1 and the pin state
     * for switchId 2.
     */
    public final MutableState rxRateState;

    /**
     * Builds the diagnostics variant; the order in which the arguments are stored is the order
     * case 0 reads them back, so moving an assignment here also needs a matching change in invoke.
     */
    public ScreenContentLambda2(MutableState statusState, MutableState rxRateState, MutableState relayedRateState, MutableState clockState, MutableState ghostsState, State transportState, Context context) {
        this.switchId = 0;
        this.statusState = statusState;
        this.rxRateState = rxRateState;
        this.relayedRateState = relayedRateState;
        this.clockState = clockState;
        this.ghostsState = ghostsState;
        this.transportState = transportState;
        this.context = context;
    }

    /**
     * Builds the selection-banner variant and stores the view model and tracker in fields named
     * for diagnostics values; case 1 restores the intended types with casts, so any type passed
     * here must agree with those casts.
     */
    public ScreenContentLambda2(AppViewModel viewModel, LayoutTracker tracker, State radarState, State statsState, State flagState, MutableState selectionState, MutableState boundsState) {
        this.switchId = 1;
        this.relayedRateState = viewModel;
        this.clockState = tracker;
        this.transportState = radarState;
        this.ghostsState = statsState;
        this.context = flagState;
        this.statusState = selectionState;
        this.rxRateState = boundsState;
    }

    /**
     * Builds the sheet variant and stores seven values in the shared fields; the default case
     * casts ghostsState back to AppViewModel and context back to State, so a mismatch fails only
     * when invoke runs.
     */
    public ScreenContentLambda2(State radarState, State fixState, AppViewModel viewModel, State statsState, MutableState sheetState, MutableState pinState, MutableState closeState) {
        this.switchId = 2;
        this.transportState = radarState;
        this.clockState = fixState;
        this.ghostsState = viewModel;
        this.context = statsState;
        this.statusState = sheetState;
        this.rxRateState = pinState;
        this.relayedRateState = closeState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any switchId other than 0 or 1 reaches the default sheet branch, not only the value 2.
        switch (this.switchId) {
            case 0: {
                State statusState = this.statusState;
                State rxRateState = this.rxRateState;
                State relayedRateState = (MutableState) this.relayedRateState;
                MutableState clockState = (MutableState) this.clockState;
                State ghostsState = (MutableState) this.ghostsState;
                State transportState = this.transportState;
                Context context = (Context) this.context;
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                // The composer decides from the low change bits whether this body must run; when
                // it may skip, the else branch calls skipToGroupEnd so the rows emitted last time
                // stay in place.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Trace events are recorded only while a trace is in progress, and each
                    // traceEventStart in this branch is paired with a traceEventEnd before the
                    // branch returns.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1594047058, flags, -1,
                                "org.fentatro.app.ui.DiagnosticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiagnosticsScreen.kt:412)");
                    }
                    // Each row reads statusState.getValue() again during composition, so any
                    // change to that state recomposes this body; every cast to Snapshot assumes
                    // the state holds one.
                    DiagnosticsScreenKt.DiagnosticsRow("epoch", String.valueOf(((Snapshot) statusState.getValue()).epoch), 0L, null, composer, 6, 12);
                    DiagnosticsScreenKt.DiagnosticsRow("own seq", String.valueOf(((Snapshot) statusState.getValue()).ownSeq), 0L, null, composer, 6, 12);
                    List levels = StatusUi.levels;
                    int statusCode = ((Snapshot) statusState.getValue()).ownStatus;
                    // The shifted value is passed only to the trace event that wraps the status
                    // label lookup.
                    int labelFlags = StatusUi.levelShift << 3;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(159586211, labelFlags, -1,
                                "org.fentatro.app.ui.rez.StatusUi.wireLabelOf (StatusUi.kt:86)");
                    }
                    StatusLevel.Companion.getClass();
                    String statusLabel;
                    // A null from fromWire marks a status code with no known level; the label then
                    // comes from a formatted fallback that includes the raw code, while a known
                    // code is mapped to a string resource by wireLabel. The two replace groups
                    // have different keys, so switching branches replaces the group's contents.
                    if (StatusLevels.fromWire(statusCode) == null) {
                        composer.startReplaceGroup(-295863869);
                        statusLabel = StringResources.getStringFormatted(R.string.status_unknown, 0, composer, new Object[]{statusCode});
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-295767118);
                        statusLabel = StringResources.getString(StatusUi.wireLabel(statusCode), 0, composer);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The status row is colored by levelColor of the same ownStatus code used for
                    // the label.
                    DiagnosticsScreenKt.DiagnosticsRow("status", statusLabel, StatusUi.levelColor(((Snapshot) statusState.getValue()).ownStatus), null, composer, 6, 8);
                    // The rx row pairs the running total with a note built from the rx rate state,
                    // which must hold a Number because longValue is read from it.
                    DiagnosticsScreenKt.DiagnosticsRow("rx total", String.valueOf(((Snapshot) statusState.getValue()).rx), 0L,
                            StringResources.getStringFormatted(R.string.diag_rx_rate, 0, composer,
                            new Object[]{((Number) rxRateState.getValue()).longValue()}), composer, 6, 4);
                    // The relayed total is the sum of the own-group and foreign relay counters,
                    // e.g. 3 own-group plus 4 foreign shows 7; its note uses the same rate format
                    // string but fills it from the relayed rate state.
                    DiagnosticsScreenKt.DiagnosticsRow("relayed", String.valueOf(((Snapshot) statusState.getValue()).txRelayOwnGroup + ((Snapshot) statusState.getValue()).txRelayForeign), 0L,
                            StringResources.getStringFormatted(R.string.diag_rx_rate, 0, composer,
                            new Object[]{((Number) relayedRateState.getValue()).longValue()}), composer, 6, 4);
                    // The two rows indented by two spaces break down the relayed total just above
                    // them, so the three values stay consistent within one composition.
                    DiagnosticsScreenKt.DiagnosticsRow("  own-group", String.valueOf(((Snapshot) statusState.getValue()).txRelayOwnGroup), 0L, null, composer, 6, 12);
                    DiagnosticsScreenKt.DiagnosticsRow("  foreign", String.valueOf(((Snapshot) statusState.getValue()).txRelayForeign), 0L, null, composer, 6, 12);
                    DiagnosticsScreenKt.DiagnosticsRow("tx own", String.valueOf(((Snapshot) statusState.getValue()).txOwn), 0L, null, composer, 6, 12);
                    DiagnosticsScreenKt.DiagnosticsRow("dedup hits", String.valueOf(((Snapshot) statusState.getValue()).dedupHits), 0L, null, composer, 6, 12);
                    DiagnosticsScreenKt.DiagnosticsRow("suppressed", String.valueOf(((Snapshot) statusState.getValue()).relaySuppressed), 0L, null, composer, 6, 12);
                    // The mac fail count turns the error color as soon as it is above zero and
                    // stays neutral at zero.
                    DiagnosticsScreenKt.DiagnosticsRow("mac fail", String.valueOf(((Snapshot) statusState.getValue()).macFail),
                            ((Snapshot) statusState.getValue()).macFail > 0L ? ThemeColors.error : ThemeColors.neutral, null, composer, 6, 8);
                    DiagnosticsScreenKt.DiagnosticsRow("parse fail", String.valueOf(((Snapshot) statusState.getValue()).parseFail), 0L, null, composer, 6, 12);
                    DiagnosticsScreenKt.DiagnosticsRow("own echo", String.valueOf(((Snapshot) statusState.getValue()).ownEcho), 0L, null, composer, 6, 12);
                    String relayedBack = String.valueOf(((Snapshot) statusState.getValue()).ownEchoRelayed);
                    // Zero relayed-back echoes show in the neutral color and any other count in
                    // the accent color.
                    long relayedBackColor = ((Snapshot) statusState.getValue()).ownEchoRelayed == 0L ? ThemeColors.neutral : ThemeColors.accent;
                    String echoNote;
                    // With no relayed echo there is no timestamp worth showing, so a fixed
                    // no-proof string is used and the age formatting is skipped.
                    if (((Snapshot) statusState.getValue()).ownEchoRelayed == 0L) {
                        echoNote = ComposeHelpers.groupedString(composer, -1194559755, R.string.diag_no_echo_proof, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1194461795);
                        // The age is the clock state's current time minus the last own echo
                        // timestamp, so reading clockState here makes this note recompose whenever
                        // the clock state ticks.
                        long echoAgeMs = DiagnosticsScreenKt.currentTime(clockState) - ((Snapshot) statusState.getValue()).lastOwnEchoMs;
                        String echoAge;
                        // A negative age, where the clock reads earlier than the stored echo time,
                        // is shown as zero seconds; if the resource lookup yields null a plain "0
                        // s" fallback is used instead.
                        if (echoAgeMs < 0L) {
                            echoAge = Formats.resString(R.string.fmt_secs, 0);
                            if (echoAge == null) {
                                echoAge = "0 s";
                            }
                        } else if (echoAgeMs < 60000L) {
                            Object[] args = new Object[1];
                            long amount = echoAgeMs / 1000;
                            args[0] = amount;
                            echoAge = Formats.resString(R.string.fmt_secs, args);
                            if (echoAge == null) {
                                echoAge = amount + " s";
                            }
                        } else if (echoAgeMs < 3600000L) {
                            Object[] args = new Object[1];
                            long amount = echoAgeMs / 60000;
                            args[0] = amount;
                            echoAge = Formats.resString(R.string.fmt_mins, args);
                            if (echoAge == null) {
                                echoAge = amount + " min";
                            }
                        } else {
                            Object[] args = new Object[1];
                            long amount = echoAgeMs / 3600000;
                            args[0] = amount;
                            echoAge = Formats.resString(R.string.fmt_hours, args);
                            if (echoAge == null) {
                                echoAge = amount + " h";
                            }
                        }
                        // The formatted age string is inserted into the echo proof note, and the
                        // replace group opened for this branch is closed right after.
                        echoNote = StringResources.getStringFormatted(R.string.diag_echo_proof, 0, composer, new Object[]{echoAge});
                        composer.endReplaceGroup();
                    }
                    DiagnosticsScreenKt.DiagnosticsRow("  relayed back", relayedBack, relayedBackColor, echoNote, composer, 6, 0);
                    // The hop list's first element is never shown in the by-hop row; only
                    // positions from index 1 onward are counted and labelled.
                    List hopCounts = ((Snapshot) statusState.getValue()).ownEchoByHop;
                    // the hop row is shown only when some hop past the first has a positive count
                    hopRow: {
                        // Breaking out of the inner label leads to the empty replace group, while
                        // showing the row breaks out of the outer label past it, so the single
                        // endReplaceGroup after the block closes whichever group was opened.
                        noPositiveHop: {
                            // With one element or none there is nothing left after dropping the
                            // first, so the row is skipped.
                            if (hopCounts.size() > 1) {
                                List relayHops = ListUtils.drop(hopCounts, 1);
                                if (!relayHops.isEmpty()) {
                                    Iterator iterator = relayHops.iterator();
                                    // The loop stops at the first count above zero; if the
                                    // iterator runs out first, every later hop is zero or negative
                                    // and the row is skipped.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noPositiveHop;
                                        }
                                    } while (((Number) iterator.next()).longValue() <= 0L);
                                    composer.startReplaceGroup(-1193808997);
                                    Iterable hops = ListUtils.drop(hopCounts, 1);
                                    // The label list is presized from the collection size, with 10
                                    // as the fallback when the size cannot be read.
                                    ArrayList hopLabels = new ArrayList<>(IterableUtils.collectionSizeOrDefault(hops, 10));
                                    int index = 0;
                                    for (Object hop : hops) {
                                        // Labels number hops from 1 for the first kept element,
                                        // e.g. counts [5, 0, 3, 2] become null, "2×3" and "3×2",
                                        // and the row shows "2×3  3×2".
                                        int hopNumber = index + 1;
                                        // The counter is checked for int overflow before use; a
                                        // wrapped negative index throws instead of producing a
                                        // wrong hop number.
                                        if (index < 0) {
                                            CollectionErrors.throwIndexOverflow();
                                            throw null;
                                        }
                                        long count = ((Number) hop).longValue();
                                        // Counts of zero or less yield a null placeholder so the
                                        // hop numbering keeps its positions; the nulls are removed
                                        // in the next loop.
                                        hopLabels.add(count > 0L ? hopNumber + "\u00d7" + count : null);
                                        index = hopNumber;
                                    }
                                    // Copies only the non-null labels, in order, so the joined
                                    // text has no gaps for empty hops.
                                    ArrayList shownLabels = new ArrayList<>();
                                    int size = hopLabels.size();
                                    int position = 0;
                                    while (position < size) {
                                        Object hopLabel = hopLabels.get(position);
                                        position++;
                                        if (hopLabel != null) {
                                            shownLabels.add(hopLabel);
                                        }
                                    }
                                    DiagnosticsScreenKt.DiagnosticsRow("  by hop", ListUtils.joinToString(shownLabels, "  ", null, null, null, 62), ThemeColors.accent, null, composer,
                                            6, 8);
                                    break hopRow;
                                }
                            }
                        }
                        composer.startReplaceGroup(-1221019216);
                    }
                    composer.endReplaceGroup();
                    // The whole slot collision section, its cause row and its last-one row appear
                    // only when at least one collision was counted.
                    if (((Snapshot) statusState.getValue()).slotCollisions > 0L) {
                        composer.startReplaceGroup(-1193345392);
                        // The count is followed by two spaces and a live or past label, picked by
                        // slotCollisionRecent.
                        String collisionText = ((Snapshot) statusState.getValue()).slotCollisions + "  " + StringResources.getString(((Snapshot) statusState.getValue()).slotCollisionRecent
                                ? R.string.diag_collision_live : R.string.diag_collision_past, 0, composer);
                        long collisionColor = ThemeColors.collision;
                        DiagnosticsScreenKt.DiagnosticsRow("slot collision", collisionText, collisionColor, null, composer, 6, 8);
                        // The cause row fills its format string with the zero-hop and
                        // ahead-sequence collision counts.
                        DiagnosticsScreenKt.DiagnosticsRow("  cause",
                                StringResources.getStringFormatted(R.string.diag_collision_cause, 0, composer,
                                new Object[]{((Snapshot) statusState.getValue()).slotCollisionZeroHop, ((Snapshot) statusState.getValue()).slotCollisionAheadSeq}), collisionColor, null, composer,
                                6, 8);
                        // A negative lastSlotCollisionSeq skips the detail row and opens an empty
                        // group instead, so the nested and outer endReplaceGroup calls each still
                        // close one group.
                        if (((Snapshot) statusState.getValue()).lastSlotCollisionSeq >= 0) {
                            composer.startReplaceGroup(-1192071664);
                            Integer slot = ((Snapshot) statusState.getValue()).lastSlotCollisionSeq;
                            Integer otherSlot = ((Snapshot) statusState.getValue()).lastSlotCollisionOurHighWater;
                            // Long.toHexString prints a negative id as its unsigned form, so the
                            // string can be up to 16 digits long before trimming.
                            String idHex = Long.toHexString(((Snapshot) statusState.getValue()).lastSlotCollisionTxId);
                            Support.checkNotNullExpressionValue(idHex, "toHexString(...)");
                            // keep at most the last six hex digits
                            int length = idHex.length();
                            // The cut never exceeds the string length, e.g. "1a2b3c4d" (8 digits)
                            // keeps "2b3c4d" while "abc" (3 digits) keeps all of "abc".
                            int suffixLength = 6 > length ? length : 6;
                            Object[] args = new Object[3];
                            args[0] = slot;
                            args[1] = otherSlot;
                            Support.checkNotNullExpressionValue(args[2] = idHex.substring(length - suffixLength), "substring(...)");
                            // The format string receives the sequence slot, our high-water slot
                            // and the trimmed hex id, in that order.
                            DiagnosticsScreenKt.DiagnosticsRow("  last one", StringResources.getStringFormatted(R.string.diag_collision_last, 0, composer, args), collisionColor, null,
                                    composer, 6, 8);
                        } else {
                            composer.startReplaceGroup(-1221019216);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1221019216);
                    }
                    // Closes the group opened by either branch of the collision section, keeping
                    // group structure identical whether or not collisions exist.
                    composer.endReplaceGroup();
                    DiagnosticsScreenKt.DiagnosticsRow("foreign rx", String.valueOf(((Snapshot) statusState.getValue()).foreignRx), 0L, null, composer, 6, 12);
                    DiagnosticsScreenKt.DiagnosticsRow("relay queue", String.valueOf(((Snapshot) statusState.getValue()).relayDepth), 0L, null, composer, 6, 12);
                    DiagnosticsScreenKt.DiagnosticsRow("neighbors 60s", String.valueOf(((Snapshot) statusState.getValue()).neighborCount), 0L, null, composer, 6, 12);
                    DiagnosticsScreenKt.DiagnosticsRow("members", String.valueOf(((Snapshot) statusState.getValue()).memberCount), 0L, null, composer, 6, 12);
                    String ghostValue;
                    // With no ghosts the value is just the ghost slot count; the empty replace
                    // group still keeps the group structure the same in both branches.
                    if (((List) ghostsState.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-1190335509);
                        composer.endReplaceGroup();
                        ghostValue = String.valueOf(((Snapshot) statusState.getValue()).ghostSlots);
                    } else {
                        composer.startReplaceGroup(-1190259032);
                        int ghostCount = ((Snapshot) statusState.getValue()).ghostSlots;
                        List ghosts = (List) ghostsState.getValue();
                        // The transform used to render each ghost is created once and stored in
                        // the composer's slot, so later recompositions reuse the same instance
                        // instead of allocating a new one.
                        Object ghostTransform = composer.rememberedValue();
                        if (ghostTransform == Composer.Companion.getEmpty()) {
                            ghostTransform = new SmallLambdas(5);
                            composer.updateRememberedValue(ghostTransform);
                        }
                        // Three spaces separate the count from the ghost list, and the ghosts are
                        // joined with two spaces.
                        ghostValue = ghostCount + "   " + ListUtils.joinToString(ghosts, "  ", null, null, (ComposeFunction1) ghostTransform, 30);
                        composer.endReplaceGroup();
                    }
                    // The color follows the same emptiness check as the value, neutral with no
                    // ghosts and highlighted otherwise.
                    long ghostColor = ((List) ghostsState.getValue()).isEmpty() ? ThemeColors.neutral : ThemeColors.highlight;
                    String ghostNote;
                    if (((List) ghostsState.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-1189985365);
                        composer.endReplaceGroup();
                        ghostNote = null;
                    } else {
                        // The explanatory gloss is shown only when ghosts are listed; with none,
                        // the note stays null.
                        ghostNote = ComposeHelpers.groupedString(composer, -1423859589, R.string.diag_ghost_gloss, composer, 0);
                    }
                    DiagnosticsScreenKt.DiagnosticsRow("rejoin ghosts", ghostValue, ghostColor, ghostNote, composer, 6, 0);
                    DiagnosticsScreenKt.DiagnosticsRow("relay-only", String.valueOf(((Snapshot) statusState.getValue()).relayOnlyRadios), 0L, null, composer, 6, 12);
                    // The aware soak row appears only for a non-empty string; an empty string
                    // opens the shared empty group instead.
                    if (((TransportState) transportState.getValue()).awareSoak.length() > 0) {
                        composer.startReplaceGroup(-1189331326);
                        DiagnosticsScreenKt.DiagnosticsRow("aware soak", ((TransportState) transportState.getValue()).awareSoak, ThemeColors.good, null, composer, 6, 8);
                    } else {
                        composer.startReplaceGroup(-1221019216);
                    }
                    composer.endReplaceGroup();
                    int sightings = ((TransportState) transportState.getValue()).sightings;
                    long unresolved = ((TransportState) transportState.getValue()).unresolvedSightings;
                    // Stays empty unless a repeater zone is found, so the keyless rx row then
                    // shows the bare count.
                    String zoneSuffix = "";
                    // The sightings text adds "   unres N" only when unresolved sightings exist,
                    // e.g. 5 sightings with 2 unresolved show "5   unres 2", and any sighting
                    // turns the row the good color.
                    DiagnosticsScreenKt.DiagnosticsRow("sightings", sightings + (unresolved > 0L ? "   unres " + ((TransportState) transportState.getValue()).unresolvedSightings : ""),
                            ((TransportState) transportState.getValue()).sightings > 0 ? ThemeColors.good : ThemeColors.neutral, null, composer, 6, 8);
                    long keylessRx = ((TransportState) transportState.getValue()).keylessRx;
                    // Only the first repeater zone is considered; firstOrNull gives null for an
                    // empty list, which leaves the suffix empty.
                    RepeaterZone zone = (RepeaterZone) ListUtils.firstOrNull(((TransportState) transportState.getValue()).repeaterZones);
                    if (zone != null) {
                        String zoneName = zone.name;
                        // A named zone shows its name, otherwise its id with a "zone " prefix, and
                        // either is preceded by three spaces.
                        String zoneLabel = ComposeHelpers.concat("   ", zoneName == null ? ComposeHelpers.prefixed(zone.zoneId, "zone ") : zoneName);
                        if (zoneLabel != null) {
                            zoneSuffix = zoneLabel;
                        }
                    }
                    // The keyless rx row turns the good color once any keyless packet was counted,
                    // whether or not a zone suffix is present.
                    DiagnosticsScreenKt.DiagnosticsRow("keyless rx", keylessRx + zoneSuffix, ((TransportState) transportState.getValue()).keylessRx > 0L ? ThemeColors.good : ThemeColors.neutral, null, composer, 6, 8);
                    // The view model is built from the context once and kept in the composer's
                    // slot, so later recompositions reuse it rather than constructing a new one
                    // each time.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new AppViewModel(context);
                        composer.updateRememberedValue(remembered);
                    }
                    AppViewModel vm = (AppViewModel) remembered;
                    long lifeLeft;
                    // A start time of zero counts as no run, which forces the remaining time to
                    // zero and hides the run row.
                    if (vm.runStartedAt() == 0L) {
                        lifeLeft = 0L;
                    } else {
                        // a run lasts 14 days from its start
                        lifeLeft = vm.runStartedAt() + 1209600000L - System.currentTimeMillis();
                    }
                    // The run row appears only while time remains; an expired run gives a zero or
                    // negative value and opens the empty group instead.
                    if (lifeLeft > 0L) {
                        composer.startReplaceGroup(-1187946246);
                        DiagnosticsScreenKt.DiagnosticsRow("run", Formats.formatDuration(lifeLeft), 0L, null, composer, 6, 12);
                    } else {
                        composer.startReplaceGroup(-1221019216);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 1: {
                // The casts mirror the second constructor, so this case relies on the fields
                // holding exactly the types that constructor stored.
                AppViewModel viewModel = (AppViewModel) this.relayedRateState;
                LayoutTracker tracker = (LayoutTracker) this.clockState;
                State radarState = this.transportState;
                State statsState = (State) this.ghostsState;
                State flagState = (State) this.context;
                MutableState selectionState = this.statusState;
                MutableState boundsState = this.rxRateState;
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1893942086, flags, -1,
                                "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous> (RadarScreen.kt:1317)");
                    }
                    // The selected slot is null when the radar snapshot is null, when it has no
                    // selection, or when the slot is negative, e.g. slot 3 stays 3 while slot -1
                    // becomes null.
                    RadarSnapshot radar = (RadarSnapshot) radarState.getValue();
                    Integer selectedSlot;
                    if (radar != null) {
                        RadarSelection selection = radar.selection;
                        if (selection != null) {
                            int slot = selection.slot;
                            selectedSlot = slot;
                            if (slot < 0) {
                                selectedSlot = null;
                            }
                        } else {
                            selectedSlot = null;
                        }
                    } else {
                        selectedSlot = null;
                    }
                    // The banner is shown only for a valid selected slot while the view model is
                    // not hidden; otherwise an empty group keeps the structure stable.
                    if (selectedSlot != null && !viewModel.isHidden()) {
                        composer.startReplaceGroup(556832049);
                        int slotValue = selectedSlot;
                        int status = ((Snapshot) statsState.getValue()).ownStatus;
                        long remainingMs = ((Snapshot) statsState.getValue()).timedStatusRemainingMs;
                        Number remaining = remainingMs;
                        // A remaining time of zero or less is dropped so the banner gets no
                        // remaining text; a positive value is formatted, e.g. 90000 ms goes
                        // through formatDuration.
                        if (remainingMs <= 0L) {
                            remaining = null;
                        }
                        String remainingText = remaining != null ? Formats.formatDuration(remaining.longValue()) : null;
                        // The flag state must hold a Boolean, since the value is unboxed directly.
                        boolean flag = (Boolean) flagState.getValue();
                        // The dismiss handler is created once with the selection state and reused;
                        // it is never rebuilt because nothing it captures is checked for change.
                        Object dismiss = composer.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (dismiss == companion.getEmpty()) {
                            dismiss = new ActionHandler(selectionState, 24);
                            composer.updateRememberedValue(dismiss);
                        }
                        ComposeFunction0 onDismiss = (ComposeFunction0) dismiss;
                        UiModifier padded = PaddingModifiers.padding(BaseModifier.INSTANCE, 0.0F, Dimens.sheetPadding, 1);
                        // The position callback is rebuilt whenever the tracker instance changes,
                        // so it always captures the current tracker together with the bounds
                        // state.
                        boolean trackerChanged = composer.changed(tracker);
                        Object positioned = composer.rememberedValue();
                        if (trackerChanged || positioned == companion.getEmpty()) {
                            positioned = new PositionCallback(10, tracker, boundsState);
                            composer.updateRememberedValue(positioned);
                        }
                        // The banner's modifier adds vertical sheet padding and reports its
                        // placement through the remembered position callback.
                        RadarCards.selectionBanner(slotValue, status, remainingText, flag, onDismiss, PlacementModifiers.onGloballyPositioned(padded, (ComposeFunction1) positioned),
                                composer, 24576);
                    } else {
                        composer.startReplaceGroup(475321672);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                // The casts mirror the third constructor, so the view model comes from ghostsState
                // and the stats state from the context field.
                BaseModifier base = BaseModifier.INSTANCE;
                State radarState = this.transportState;
                State fixState = (State) this.clockState;
                AppViewModel viewModel = (AppViewModel) this.ghostsState;
                State statsState = (State) this.context;
                MutableState sheetState = this.statusState;
                MutableState pinState = this.rxRateState;
                MutableState closeState = (MutableState) this.relayedRateState;
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                HorizontalAlignment alignStart = Formats.alignStart;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(433061389, flags, -1,
                                "org.fentatro.app.ui.RadarScreen.<anonymous> (RadarScreen.kt:1922)");
                    }
                    HorizontalArrangement start = Arrangements.start;
                    float spacing = Dimens.spacingSmall;
                    // The outer column uses a spaced arrangement with the small spacing between
                    // children and aligns them to the start.
                    ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(spacing), alignStart, composer, 0);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, base);
                    UiNode.Companion.getClass();
                    NodeFactory columnFactory = UiNodeSetters.factory;
                    // A composer without an applier cannot emit layout nodes, so invalidApplier is
                    // called before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Each node starts with startReusableNode, then either creates a new node on
                    // first insertion or reuses the existing one; every node opened this way needs
                    // a matching endNode, closed innermost first.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(columnUpdater, columnPolicy, UiNodeSetters.setMeasurePolicy);
                    Updater.set_impl_2(columnUpdater, localMap, UiNodeSetters.setLocals);
                    NodeSetter columnKeyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only on first insertion or when the stored
                    // value differs, which avoids repeating the write on every recomposition.
                    if (columnUpdater.getInserting() || !Support.areEqual(columnUpdater.rememberedValue(), keyHash)) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, columnUpdater, keyHash, columnKeyHashSetter);
                    }
                    Updater.set_impl_2(columnUpdater, columnModifier, UiNodeSetters.setModifier);
                    // One replace group wraps the whole level loop and is closed right after it,
                    // so the number of rows may vary without disturbing the groups that follow.
                    composer.startReplaceGroup(1631588276);
                    // Each entry of StatusUi.levels is read as a Trio of level, label resource id
                    // and an optional auto-clear value; the cast to List of Trio is unchecked.
                    for (Trio row : (List<Trio>) StatusUi.levels) {
                        StatusLevel level = (StatusLevel) row.first;
                        int labelRes = ((Number) row.second).intValue();
                        Long clearsAfter = (Long) row.third;
                        String label = StringResources.getString(labelRes, 0, composer);
                        String note;
                        // A non-null auto-clear value yields a note that includes that value,
                        // while null yields a stays-put note.
                        if (clearsAfter != null) {
                            composer.startReplaceGroup(-959316932);
                            note = StringResources.getStringFormatted(R.string.status_auto_clears, 0, composer, new Object[]{clearsAfter});
                            composer.endReplaceGroup();
                        } else {
                            note = ComposeHelpers.groupedString(composer, -959213082, R.string.status_stays_put, composer, 0);
                        }
                        // The description is the label, one space and the note.
                        String description = ComposeHelpers.join3(label, " ", note);
                        List levels = StatusUi.levels;
                        long levelColor = StatusUi.levelColor(level.wire);
                        // A row counts as selected only when the current ownStatus equals that
                        // level's wire value, so at most one row is selected for a given status
                        // code.
                        int currentStatus = ((Snapshot) statsState.getValue()).ownStatus;
                        int wire = level.wire;
                        boolean selected;
                        if (currentStatus == wire) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        String wireLabel = StatusUi.wireLabelOf(wire, 0, composer);
                        // Each loop iteration reads its own slot in order, so every row keeps its
                        // own remembered extra action across recompositions as long as the list
                        // order stays the same.
                        Object rowExtraValue = composer.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (rowExtraValue == companion.getEmpty()) {
                            rowExtraValue = new ConstLambdas(17);
                            composer.updateRememberedValue(rowExtraValue);
                        }
                        ComposeFunction0 rowExtra = (ComposeFunction0) rowExtraValue;
                        // The non-short-circuit OR makes both changed calls run every time,
                        // keeping the composer's slot reads in step; the click is rebuilt when
                        // either the radar state or the level changes.
                        boolean rowChanged = composer.changed(radarState) | composer.changed(level.ordinal());
                        Object rowClick = composer.rememberedValue();
                        if (rowChanged || rowClick == companion.getEmpty()) {
                            rowClick = new SelectAction(level, radarState, sheetState, 10);
                            composer.updateRememberedValue(rowClick);
                        }
                        UiModifier rowModifier = FoundationModifiers.combinedClickable(base, false, rowExtra, (ComposeFunction0) rowClick, 111);
                        ComposableLambda trailing;
                        // Only the selected row gets a trailing dot drawn in its level color;
                        // other rows pass null.
                        if (selected) {
                            composer.startReplaceGroup(-957752703);
                            trailing = ComposableLambdaKt.rememberComposableLambda(-1194448704, true, new SelectedDot(levelColor),
                                    composer, 54);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-957347037);
                            composer.endReplaceGroup();
                            trailing = null;
                        }
                        OptionRows.optionRow(wireLabel, description, rowModifier, levelColor, selected, levelColor, null, trailing, composer, 0, 64);
                    }
                    composer.endReplaceGroup();
                    float smallGap = Dimens.spacingSmall;
                    Spacers.spacer(SizeModifiers.height(base, smallGap), composer, 0);
                    boolean hasFix;
                    // A non-null value in fixState is what enables the pin action and its
                    // highlighted color below.
                    if ((LocationFix) fixState.getValue() != null) {
                        hasFix = true;
                    } else {
                        hasFix = false;
                    }
                    float mediumGap = Dimens.spacingMedium;
                    Spacers.spacer(SizeModifiers.height(base, mediumGap), composer, 0);
                    String actionsTitle = StringResources.getString(R.string.radar_sheet_actions, 0, composer);
                    TypeStyle titleStyle = Support.typography(composer).title;
                    long neutral = ThemeColors.neutral;
                    Texts.text(actionsTitle, null, neutral, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    Spacers.spacer(SizeModifiers.height(base, smallGap), composer, 0);
                    Dividers.divider(null, 1, ThemeColors.divider, composer, 48);
                    Spacers.spacer(SizeModifiers.height(base, mediumGap), composer, 0);
                    FillElement fillWidth = SizeModifiers.fillMaxWidth;
                    float screenPadding = Dimens.screenPadding;
                    // Both action cards are full width with a minimum height taken from the screen
                    // padding and a rounded surface background.
                    UiModifier pinPadded = SizeModifiers.heightIn(fillWidth, screenPadding, 0.0F, 2);
                    long surface = ThemeColors.surface;
                    UiModifier pinBackground = FoundationModifiers.background(pinPadded, surface, Shapes.rounded(12));
                    Object pinExtraValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (pinExtraValue == companion.getEmpty()) {
                        pinExtraValue = new ConstLambdas(17);
                        composer.updateRememberedValue(pinExtraValue);
                    }
                    ComposeFunction0 pinExtra = (ComposeFunction0) pinExtraValue;
                    // The pin click is rebuilt when fixState changes, so it always captures the
                    // current state together with the pin and sheet states.
                    boolean fixChanged = composer.changed(fixState);
                    Object pinClick = composer.rememberedValue();
                    if (fixChanged || pinClick == companion.getEmpty()) {
                        pinClick = new SelectAction((Object) fixState, (Object) pinState, (Object) sheetState, 11);
                        composer.updateRememberedValue(pinClick);
                    }
                    // The pin card passes hasFix into combinedClickable where the other rows pass
                    // false, so its click setup depends on whether a location is present.
                    UiModifier pinModifier = PaddingModifiers.padding(FoundationModifiers.combinedClickable(pinBackground, hasFix, pinExtra,
                            (ComposeFunction0) pinClick, 110), mediumGap);
                    VerticalArrangement top = Arrangements.top;
                    ColumnPolicy pinColumnPolicy = Columns.measurePolicy(top, alignStart, composer, 0);
                    int pinKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap pinLocalMap = composer.getCurrentCompositionLocalMap();
                    UiModifier pinMaterialized = ModifierMaterializer.materialize(composer, pinModifier);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = UiNodeSetters.factory;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The pin column node gets the same policy, locals, key hash and modifier
                    // steps as the outer column, here with a top arrangement.
                    Composer pinUpdater = Updater.constructor_impl(composer);
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    Updater.set_impl_2(pinUpdater, pinColumnPolicy, setMeasurePolicy);
                    NodeSetter setLocals = UiNodeSetters.setLocals;
                    Updater.set_impl_2(pinUpdater, pinLocalMap, setLocals);
                    NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (pinUpdater.getInserting() || !Support.areEqual(pinUpdater.rememberedValue(), pinKeyHash)) {
                        ComposeHelpers.applyCompositeKeyHash(pinKeyHash, pinUpdater, pinKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    Updater.set_impl_2(pinUpdater, pinMaterialized, setModifier);
                    VerticalAlignment centerVertically = Formats.alignCenterVertically;
                    HorizontalArrangement rowStart = Arrangements.start;
                    // An inner row node holds the pin icon and label centered vertically side by
                    // side.
                    RowPolicy pinRowPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48);
                    int pinRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap pinRowLocalMap = composer.getCurrentCompositionLocalMap();
                    UiModifier pinRowModifier = ModifierMaterializer.materialize(composer, base);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer pinRowUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(pinRowUpdater, pinRowPolicy, setMeasurePolicy);
                    Updater.set_impl_2(pinRowUpdater, pinRowLocalMap, setLocals);
                    if (pinRowUpdater.getInserting() || !Support.areEqual(pinRowUpdater.rememberedValue(), pinRowKeyHash)) {
                        ComposeHelpers.applyCompositeKeyHash(pinRowKeyHash, pinRowUpdater, pinRowKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(pinRowUpdater, pinRowModifier, setModifier);
                    IconPainter pinIcon = UiResources.painter(R.drawable.ic_rg_pin, 0, composer);
                    // The icon and label use the highlight color only when a location is present
                    // and the neutral color otherwise.
                    long pinColor = hasFix ? ThemeColors.highlight : neutral;
                    float iconSize = 18;
                    Icons.icon(pinIcon, null, SizeModifiers.size(base, iconSize), pinColor, composer, 432, 0);
                    Spacers.spacer(SizeModifiers.width(base, smallGap), composer, 0);
                    Texts.text(StringResources.getString(R.string.radar_pin_my_spot, 0, composer), null, hasFix ? ThemeColors.highlight : neutral, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, Support.typography(composer).label, composer, 0, 0, 65530);
                    // Closes the pin's inner row; the explanation text below is still inside the
                    // pin column.
                    composer.endNode();
                    float lineGap = 2;
                    Spacers.spacer(SizeModifiers.height(base, lineGap), composer, 6);
                    int explainGroup;
                    int explainRes;
                    // The explanation differs by location state, and each choice has its own group
                    // key so the composer treats the two texts as separate groups.
                    if (hasFix) {
                        explainGroup = -785217401;
                        explainRes = R.string.radar_pin_explain;
                    } else {
                        explainGroup = -785114171;
                        explainRes = R.string.radar_pin_needs_fix;
                    }
                    Texts.text(ComposeHelpers.groupedString(composer, explainGroup, explainRes, composer, 0), null, neutral, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            Support.typography(composer).caption, composer, 0, 0, 65530);
                    // Closes the pin column, returning to the outer column for the remaining
                    // actions.
                    composer.endNode();
                    Spacers.spacer(SizeModifiers.height(base, smallGap), composer, 0);
                    UiModifier rerollBackground = FoundationModifiers.background(SizeModifiers.heightIn(fillWidth, screenPadding, 0.0F, 2),
                            surface, Shapes.rounded(8));
                    Object rerollExtraValue = composer.rememberedValue();
                    if (rerollExtraValue == companion.getEmpty()) {
                        rerollExtraValue = new ConstLambdas(17);
                        composer.updateRememberedValue(rerollExtraValue);
                    }
                    ComposeFunction0 rerollExtra = (ComposeFunction0) rerollExtraValue;
                    // The re-roll click is rebuilt when the radar state changes or a different
                    // view model instance is passed.
                    boolean rerollChanged = composer.changed(radarState) | composer.changedInstance(viewModel);
                    Object rerollClick = composer.rememberedValue();
                    if (rerollChanged || rerollClick == companion.getEmpty()) {
                        rerollClick = new RerollAction(radarState, viewModel, sheetState);
                        composer.updateRememberedValue(rerollClick);
                    }
                    UiModifier rerollModifier = PaddingModifiers.padding(FoundationModifiers.combinedClickable(rerollBackground, false, rerollExtra,
                            (ComposeFunction0) rerollClick, 111), mediumGap);
                    ColumnPolicy rerollColumnPolicy = Columns.measurePolicy(top, alignStart, composer, 0);
                    int rerollKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rerollLocalMap = composer.getCurrentCompositionLocalMap();
                    UiModifier rerollMaterialized = ModifierMaterializer.materialize(composer, rerollModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // This helper creates the updater and sets the measure policy and locals in
                    // one call, the same steps the other nodes perform inline.
                    Composer rerollUpdater = ComposeHelpers.setPolicyAndLocals(composer, rerollColumnPolicy, setMeasurePolicy, rerollLocalMap, setLocals);
                    if (rerollUpdater.getInserting() || !Support.areEqual(rerollUpdater.rememberedValue(), rerollKeyHash)) {
                        ComposeHelpers.applyCompositeKeyHash(rerollKeyHash, rerollUpdater, rerollKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(rerollUpdater, rerollMaterialized, setModifier);
                    RowPolicy rerollRowPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48);
                    int rerollRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rerollRowLocalMap = composer.getCurrentCompositionLocalMap();
                    UiModifier rerollRowModifier = ModifierMaterializer.materialize(composer, base);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rerollRowUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(rerollRowUpdater, rerollRowPolicy, setMeasurePolicy);
                    Updater.set_impl_2(rerollRowUpdater, rerollRowLocalMap, setLocals);
                    if (rerollRowUpdater.getInserting() || !Support.areEqual(rerollRowUpdater.rememberedValue(), rerollRowKeyHash)) {
                        ComposeHelpers.applyCompositeKeyHash(rerollRowKeyHash, rerollRowUpdater, rerollRowKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(rerollRowUpdater, rerollRowModifier, setModifier);
                    IconPainter rerollIcon = UiResources.painter(R.drawable.ic_rg_reroll, 0, composer);
                    long accent = ThemeColors.accent;
                    Icons.icon(rerollIcon, null, SizeModifiers.size(base, iconSize), accent, composer, 432, 0);
                    Spacers.spacer(SizeModifiers.width(base, smallGap), composer, 0);
                    Texts.text(StringResources.getString(R.string.radar_re_roll_my_color, 0, composer), null, accent, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, Support.typography(composer).label, composer, 0, 0, 65530);
                    // Closes the re-roll row of icon and label; the caption that follows still
                    // belongs to the re-roll column.
                    composer.endNode();
                    Spacers.spacer(SizeModifiers.height(base, lineGap), composer, 6);
                    Texts.text(StringResources.getString(R.string.radar_two_showing_same_color, 0, composer), null, neutral, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, Support.typography(composer).caption, composer, 0, 0, 65530);
                    // Closes the re-roll column, so the spacer and close button that follow are
                    // children of the outer column.
                    composer.endNode();
                    Spacers.spacer(SizeModifiers.height(base, smallGap), composer, 0);
                    // The close action is created once with the sheet and close states and is
                    // never rebuilt, because nothing it captures is checked for change.
                    Object closeClick = composer.rememberedValue();
                    if (closeClick == companion.getEmpty()) {
                        closeClick = new CloseAction(1, sheetState, closeState);
                        composer.updateRememberedValue(closeClick);
                    }
                    UiResources.button((ComposeFunction0) closeClick, SizeModifiers.heightIn(base, screenPadding, 0.0F, 2), false, null, null, null,
                            SheetButtons.closeLabel, composer, 805306374, 508);
                    // Closes the outer column opened at the start of this case; all nodes opened
                    // earlier in this branch are closed by this point.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
