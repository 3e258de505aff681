/*
 * One class stands in for nine unrelated two-argument lambdas. caseIndex picks the branch, and
 * capture holds the single captured value, which each branch casts to its own type. Cases 0, 1, 2,
 * 5, 6 and the default branch are composable bodies that take a Composer and changed flags and
 * return unit. Case 3 updates a transport state flow, and case 4 accumulates a drag delta. Case 7
 * checks one coroutine-context element during a fold and returns an int count, and case 8 finds
 * the next delimiter and returns a position pair or null.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.agensum.fentatro.R;

import java.util.List;
import java.util.Locale;

public final class ComposeScreenContent implements ComposeFunction2 {
    /**
     * Fixed at construction. Every value from 0 to 8 selects its own branch, and any other value
     * falls to the wordmark default branch.
     */
    public final int caseIndex;
    public final Object capture;

    public ComposeScreenContent(Object capture, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capture = capture;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        FillModifier nullAppender = FillModifier.INSTANCE;
        // awayText, result and the two execute flags are declared once for all branches. Case 5
        // reuses result as a "distance present" marker, cases 7 and 8 use it as their outcome, and
        // case 6 and the default branch read one execute flag each.
        String awayText = null;
        Object result = null;
        boolean executeWordmark = true;
        boolean executeMood = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object capture = this.capture;
        switch (caseIndex) {
            case 0:
                IntState completed = (MutableIntState) capture;
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // When the low two bits of flags equal 2 the first argument is false, so the
                // composer may skip this body and jump to the group end. Any other pattern forces
                // execution. The same test recurs in every composable branch.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1394687768, flags, -1, "org.fentatro.app.ui.DiagnosticsScreen.<anonymous>.<anonymous> (DiagnosticsScreen.kt:1073)");
                    }
                    // The row is only emitted when the completed count is positive. The else
                    // branch still opens a replace group with a different key, so the
                    // endReplaceGroup below always has a matching start.
                    if (completed.getIntValue() > 0) {
                        composer.startReplaceGroup(370397372);
                        // Subscribes to AutoDimSetting.state for this composition. The value is
                        // read inside the loop, so a change recomposes the dots.
                        State autoDim = SnapshotStateKt.collectAsState(AutoDimSetting.state, null, composer, 0, 1);
                        LayoutModifier rowModifier = SizeModifiers.heightIn(nullAppender, Dimens.rowMinHeight, 0.0f, 2);
                        VerticalAlignment verticalAlignment = DistanceFormat.centerVertically;
                        ColumnAlignment columnAlignment = ColumnDefaults.defaultAlignment;
                        // Lays the dots out in a row with spacing 5, centered vertically.
                        RowPolicy measurePolicy = RowLayout.measurePolicy(new RowSpacing(5), verticalAlignment, composer, 54);
                        int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        LayoutModifier materializedModifier = ModifierCompose.materialize(composer, rowModifier);
                        ComposeUi.companion.getClass();
                        ComposeNodeFactory nodeFactory = ComposeNodeFactories.nodeConstructor;
                        // Reports an invalid applier before any node is created or reused.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        // A node is created on first insertion. On recomposition the existing node
                        // is reused and only updated.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer nodeComposer = Updater.constructor_impl(composer);
                        Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
                        Updater.set_impl_2(nodeComposer, compositionLocalMap, ComposeNodeFactories.setLocalMap);
                        ComposeUpdater setKeyHash = ComposeNodeFactories.setKeyHash;
                        // The composite key hash is written to the node only when inserting or
                        // when it differs from the remembered value, which avoids redundant
                        // updates.
                        if (nodeComposer.getInserting() || !Checks.areEqual(nodeComposer.rememberedValue(), hash)) {
                            ProviderHelpers.rememberAndApply(hash, nodeComposer, hash, setKeyHash);
                        }
                        Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeFactories.setModifier);
                        composer.startReplaceGroup(1802449792);
                        // Always draws exactly seven dots.
                        for (int i = 0; i < 7; i++) {
                            boolean booleanValue = ((Boolean) autoDim.getValue()).booleanValue();
                            int intValue = completed.getIntValue();
                            if (booleanValue) {
                                // With auto-dim on, the lit count is inverted. For example,
                                // completed = 2 gives 7 − 2 = 5 lit dots (indices 0–4) and 2 faded
                                // ones.
                                intValue = 7 - intValue;
                            }
                            // Each dot is a size-5 circle. Dots below the lit count use the
                            // primary color, and the rest use the text color at 30% alpha.
                            IconComposable.render(FoundationModifiers.background(SizeModifiers.size(nullAppender, 5), i < intValue ? ThemeColors.primary : ColorAlpha.withAlpha(ThemeColors.text, 0.3f), ShapeHolder.circle), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(307556218);
                    }
                    // Closes whichever replace group the positive or zero branch opened.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                EpochClock onClose = (EpochClock) capture;
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) == 2 ? false : true, flags2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-447520825, flags2, -1, "org.fentatro.app.ui.DiagnosticsScreen.<anonymous>.<anonymous> (DiagnosticsScreen.kt:1099)");
                    }
                    // Renders a text button whose label comes from a string resource, with onClose
                    // passed as its action.
                    ActionButtons.textButton(0, 2, onClose, null, composer2, StringResources.getString(R.string.diagnostics_close_diagnostics, 0, composer2));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                AppState appState = (AppState) capture;
                Composer composer3 = (Composer) obj;
                int flags3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((flags3 & 3) == 2 ? false : true, flags3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1992696457, flags3, -1, "org.fentatro.app.AppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:374)");
                    }
                    // The callback is rebuilt and stored only when the appState instance changes
                    // or nothing is remembered yet. Otherwise the same remembered object goes to
                    // DiagnosticsScreen.
                    boolean changedInstance = composer3.changedInstance(appState);
                    Object remembered = composer3.rememberedValue();
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CaseCallback(6, appState);
                        composer3.updateRememberedValue(remembered);
                    }
                    // The remembered CaseCallback is passed where an EpochClock is expected, so
                    // CaseCallback must satisfy that type.
                    DiagnosticsScreenKt.DiagnosticsScreen((EpochClock) remembered, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                MeshNode meshNode = (MeshNode) capture;
                // The first argument sets the third flag of the copied TransportState, and the
                // second is an optional error message.
                boolean enabled = ((Boolean) obj).booleanValue();
                String error = (String) obj2;
                MutableState stateFlow = meshNode.flow;
                // Retry the compare-and-set until the updated copy is stored.
                while (true) {
                    Object value = stateFlow.getValue();
                    // If the compare-and-set loses to a concurrent update, the loop retries with
                    // the fresh value. A null error keeps the stored lastError, and a non-null one
                    // replaces it.
                    if (stateFlow.compareAndSet(value, TransportState.copy$default((TransportState) value, false, false, enabled, false, null, null, null, 0.0d, 0, 0L, 0L, 0L, 0L, false, false, 0L, 0L, null, 0.0d, 0.0d, null, false, false, false, false, 0, null, 0L, null, 0L, null, 0, 0L, null, error == null ? ((TransportState) stateFlow.getValue()).lastError : error, -5, 3))) {
                        return unit;
                    }
                }
            case 4:
                MutableFloatState animated = (MutableFloatState) capture;
                PointerChange change = (PointerChange) obj;
                float delta = ((Number) obj2).floatValue();
                // The pointer change is only null-checked. Only the numeric delta affects state.
                Checks.checkNotNullParameter(change, "<unused var>");
                List list = OnboardingScreenKt.fieldProgressSteps;
                // Accumulates the delta into the animated float. For example, 10.0 plus a delta of
                // -3.5 gives 6.5.
                animated.setFloatValue(animated.getFloatValue() + delta);
                return unit;
            case 5:
                Number nearestMeters = (Double) capture;
                Composer composer4 = (Composer) obj;
                int flags4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((flags4 & 3) == 2 ? false : true, flags4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(646322780, flags4, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous> (RadarScreen.kt:2482)");
                    }
                    // Builds the confirmation sentence as head + distance part + tail.
                    String head = StringResources.getString(R.string.radar_pin_confirm_head, 0, composer4);
                    // The null and non-null distance paths open replace groups with different
                    // keys, so the two layouts are kept apart in the slot table.
                    if (nearestMeters == null) {
                        composer4.startReplaceGroup(263727961);
                    } else {
                        composer4.startReplaceGroup(263727962);
                        // The nearest distance is formatted and inserted into the "away" resource.
                        // result is set to record that a distance part exists.
                        awayText = StringResources.getFormattedString(R.string.radar_pin_confirm_away, 0, composer4, new Object[]{DistanceFormat.format(nearestMeters.doubleValue(), false)});
                        result = awayText;
                    }
                    composer4.endReplaceGroup();
                    String tail = StringResources.getString(R.string.radar_pin_confirm_tail, 0, composer4);
                    // With no distance, the middle part is left empty, so the text shown is just
                    // head followed by tail.
                    if (result == null) {
                        awayText = "";
                        result = awayText;
                    }
                    TextComposable.text(ProviderHelpers.concatThreeStrings(head, awayText, tail), null, ThemeColors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 6:
                Mood selectedMood = (Mood) capture;
                Composer composer5 = (Composer) obj;
                int flags5 = ((Number) obj2).intValue();
                // executeMood starts false and becomes true only when the low two flag bits differ
                // from 2.
                if ((flags5 & 3) != 2) {
                    executeMood = true;
                }
                if (composer5.shouldExecute(executeMood, flags5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1272527560, flags5, -1, "org.fentatro.app.ui.MoodLegendRow.<anonymous> (RadarScreen.kt:2519)");
                    }
                    // The dot is a 12-unit square with 5 units of padding on one side.
                    LayoutModifier dotModifier = PaddingModifiers.padding(SizeModifiers.size(nullAppender, 12), 0.0f, 5, 0.0f, 0.0f, 13);
                    // The draw lambda is keyed on the mood ordinal, so it is only recreated when
                    // the selected mood changes.
                    boolean changed = composer5.changed(selectedMood.ordinal());
                    Object remembered2 = composer5.rememberedValue();
                    if (changed || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new MultiCaseLambda(selectedMood, 13);
                        composer5.updateRememberedValue(remembered2);
                    }
                    // Draws the dot with the remembered drawing lambda on a canvas.
                    ModifierCompose.canvas(6, (Mapper) remembered2, dotModifier, composer5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 7:
                SafeCollectorState collectorState = (SafeCollectorState) capture;
                // count is the fold accumulator. It is incremented for every element that matches
                // the collect-time context.
                int count = ((Integer) obj).intValue();
                ContextElement element = (ContextElement) obj2;
                Strobable key = element.getKey();
                ContextElement current = collectorState.collectContext.get(key);
                // The job element is not compared by identity. Instead, its parent chain is walked
                // looking for the job that was current at collection time.
                if (key == DistanceFormat.jobKey) {
                    JobHandle expectedJob = (JobHandle) current;
                    JobHandle job = (JobHandle) element;
                    while (job != null) {
                        // The walk stops at the expected job, or at any job that is not a
                        // ScopedJob and so has no parent link to follow. That job becomes the
                        // result.
                        if (job == expectedJob || !(job instanceof ScopedJob)) {
                            result = job;
                            break;
                        }
                        ScopedJob scoped = (ScopedJob) job;
                        ParentLink parentLink = (ParentLink) JobFields.parentHandle.get(scoped);
                        // A missing parent link ends the chain with a null result. If the expected
                        // job is also null, no exception is thrown.
                        if (parentLink != null) {
                            job = parentLink.getParent();
                        } else {
                            job = null;
                        }
                    }
                    // Example: an emitting job two parents below the expected job is walked up
                    // twice and matches. A job from an unrelated tree ends elsewhere and triggers
                    // this exception.
                    if (result != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A job key counts as a match only when an expected job exists. When both are
                    // null, the count is returned unchanged.
                    return expectedJob != null ? count + 1 : count;
                }
                // Non-job elements must be identical to the collected ones. Any mismatch returns
                // Integer.MIN_VALUE, and a match adds one.
                return current != element ? Integer.MIN_VALUE : count + 1;
            case 8:
                char[] delimiters = (char[]) capture;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = ((Number) obj2).intValue();
                Checks.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Searches case-sensitively for the first delimiter at or after startIndex.
                int index = TextSearch.indexOfAny(sequence, delimiters, startIndex, false);
                if (index >= 0) {
                    // Returns the delimiter position paired with length 1, since every delimiter
                    // is a single char. For example, "a,b" from index 0 gives (1, 1).
                    result = new ValuePair(Integer.valueOf(index), Integer.valueOf(1));
                }
                // result stays null when no delimiter remains, which ends the search.
                return result;
            default:
                State isLarge = (State) capture;
                int flags6 = ((Number) obj2).intValue();
                Composer composer6 = (Composer) obj;
                // executeWordmark starts true and becomes false only when the low two flag bits
                // equal 2.
                if ((flags6 & 3) == 2) {
                    executeWordmark = false;
                }
                if (composer6.shouldExecute(executeWordmark, flags6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(485171461, flags6, -1, "org.fentatro.app.ui.WelcomeScreen.<anonymous>.<anonymous> (WelcomeScreen.kt:84)");
                    }
                    // isLarge chooses between two string resources. Upper-casing with Locale.ROOT
                    // keeps the result independent of the device locale.
                    String upperCase = StringResources.getString(((Boolean) isLarge.getValue()).booleanValue() ? R.string.skudo_wordmark : R.string.app_name, 0, composer6).toUpperCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // The display style is read from the typography provided through
                    // LocalTypography in the current composition.
                    TextStyleHolder typography = ((MaterialThemeValues) composer6.consume(LocalTypography.local)).displayStyle;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The wordmark is drawn in the primary color using that display style.
                    TextComposable.text(upperCase, null, ThemeColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography, composer6, 0, 0, 65530);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
