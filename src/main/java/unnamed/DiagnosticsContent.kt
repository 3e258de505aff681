/*
 * Renders one of several Compose screens chosen by the integer kind, so a single object can be
 * handed around as composable content. The first constructor stores an AppState in captured for
 * kinds 0 to 2, and each of those branches remembers an AppRootAction that is given the app state
 * and both state holders before passing it to a screen. The second constructor stores a Context
 * and fixes kind to 3, which falls into the diagnostics branch. That branch builds toggle rows,
 * buttons and a tier picker; it reads primaryState as the transport service and secondaryState as
 * its TransportStatus.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.agensum.fentatro.R

class DiagnosticsContent : @Composable () -> Unit {
    val kind: Int
    val viewModel: AppViewModel
    /**
     * Holds an AppState or a Context depending on the constructor, and invoke casts it according
     * to kind, so kind and constructor must agree.
     */
    val captured: Any
    /**
     * In the diagnostics branch the value is read as a nullable TransportService, and
     * secondaryState's value is read as a TransportStatus.
     */
    val primaryState: State<*>
    val secondaryState: State<*>

    constructor(viewModel: AppViewModel, appState: AppState, primaryState: MutableState<*>, secondaryState: MutableState<*>, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
        this.captured = appState
        this.primaryState = primaryState
        this.secondaryState = secondaryState
    }

    /**
     * Any instance built this way renders the else branch, because kind is fixed to 3.
     */
    constructor(ctx: Context, viewModel: AppViewModel, primaryState: State<*>, secondaryState: State<*>) {
        this.kind = 3
        this.captured = ctx
        this.viewModel = viewModel
        this.primaryState = primaryState
        this.secondaryState = secondaryState
    }

    @Composable
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val captured = captured as AppState
                val primaryState = primaryState as MutableState<*>
                val secondaryState = secondaryState as MutableState<*>
                // Keyed on viewModel and captured only, so passing new state holders with the same
                // view model and app state keeps the earlier action object.
                val onEnterWorkspace = remember(viewModel, captured) {
                    // The last argument picks the action's case: 0 here, 2 for the flight screen
                    // and 1 for the raw data screen.
                    AppRootAction(viewModel, captured, primaryState, secondaryState, 0)
                }
                val onGoHome = remember(captured) {
                    AppRootCallback(0, captured)
                }
                UiFunctions.AppHomeScreen(onEnterWorkspace, onGoHome)
            }
            1 -> {
                val captured = captured as AppState
                val primaryState = primaryState as MutableState<*>
                val secondaryState = secondaryState as MutableState<*>
                val onFlightChanged = remember(viewModel, captured) {
                    AppRootAction(viewModel, captured, primaryState, secondaryState, 2)
                }
                val onExit = remember(captured) {
                    AppRootCallback(5, captured)
                }
                FlightScreens.FlightScreen(onFlightChanged, onExit)
            }
            2 -> {
                val captured = captured as AppState
                val primaryState = primaryState as MutableState<*>
                val secondaryState = secondaryState as MutableState<*>
                val onEnterFlight = remember(viewModel, captured) {
                    AppRootAction(viewModel, captured, primaryState, secondaryState, 1)
                }
                RawDataScreens.RawData(onEnterFlight)
            }
            else -> {
                val ctx = captured as Context
                // collectAsState recomposes this content on each emission, so the summary string
                // follows the flow's current Boolean.
                val syntheticFlow = DiagnosticsFlows.syntheticEnabled.collectAsState()
                val syntheticTitle = StringResources.text(R.string.diag_synthetic_label, 0)
                val syntheticSummary = StringResources.text(
                    if (syntheticFlow.value) R.string.diag_synthetic_on else R.string.diag_synthetic_off, 0,
                )
                val syntheticValue = syntheticFlow.value
                val onSyntheticToggle = remember(ctx) {
                    ContextAction(ctx, 0)
                }
                SettingRows.ToggleRow(syntheticTitle, syntheticSummary, syntheticValue, onSyntheticToggle)
                // With no keys, the preference is read only when this call first enters the
                // composition (default true), and recompositions keep the in-memory state instead
                // of rereading prefs.
                val glideEnabled = remember { mutableStateOf(viewModel.prefs.getBoolean("diamondGlide", true)) }
                val glideTitle = StringResources.text(R.string.diag_glide_label, 0)
                val glideSummary = StringResources.text(
                    if (glideEnabled.value) R.string.diag_glide_on else R.string.diag_glide_off, 0,
                )
                val glideValue = glideEnabled.value
                val onGlideToggle = remember(viewModel) {
                    ToggleAction(1, viewModel, glideEnabled)
                }
                SettingRows.ToggleRow(glideTitle, glideSummary, glideValue, onGlideToggle)
                // This preference defaults to false when absent, unlike the glide one.
                val showRepeaters = remember { mutableStateOf(viewModel.prefs.getBoolean("showRepeaters", false)) }
                val showRepeatersTitle = StringResources.text(R.string.diag_repeaters_label, 0)
                val showRepeatersSummary = StringResources.text(
                    if (showRepeaters.value) R.string.diag_repeaters_on else R.string.diag_repeaters_off, 0,
                )
                val showRepeatersValue = showRepeaters.value
                val onShowRepeatersToggle = remember(viewModel) {
                    ToggleAction(2, viewModel, showRepeaters)
                }
                SettingRows.ToggleRow(showRepeatersTitle, showRepeatersSummary, showRepeatersValue, onShowRepeatersToggle)
                val awareSoakEnabled = remember { mutableStateOf(viewModel.prefs.getBoolean("awareSoak", false)) }
                val transport = primaryState
                val onAwareSoakToggle = remember(viewModel, transport) {
                    AwareAction(viewModel, awareSoakEnabled, transport)
                }
                // Created anew on every recomposition because it is not wrapped in remember.
                val awareColor = ChainState(2)
                val awareCaption = remember(onAwareSoakToggle) {
                    MultiCaseLambda(onAwareSoakToggle, 3)
                }
                val awareLabelColor = DrawStyle.rememberResultLauncher(awareColor, awareCaption)
                val awareSoakTitle = StringResources.text(R.string.diag_aware_label, 0)
                val signalAwareTransport = secondaryState
                // The live aware status text replaces the fixed string only when the toggle is on
                // and the text is non-empty; for example, enabled with an empty awareStatus shows
                // the diag_aware_on string.
                val awareSoakSummary: String =
                    if (awareSoakEnabled.value && (signalAwareTransport.value as TransportStatus).awareStatus.isNotEmpty()) {
                        (signalAwareTransport.value as TransportStatus).awareStatus
                    } else {
                        StringResources.text(
                            if (awareSoakEnabled.value) R.string.diag_aware_on else R.string.diag_aware_off, 0,
                        )
                    }
                val awareSoakValue = awareSoakEnabled.value
                // Rebuilt whenever any of its five keys changes, including the launcher result and
                // the toggle action it wraps.
                val onAwareSoakReset = remember(viewModel, transport, ctx, awareLabelColor, onAwareSoakToggle) {
                    AwareCallback(viewModel, ctx, awareLabelColor, onAwareSoakToggle, awareSoakEnabled, transport)
                }
                SettingRows.ToggleRow(awareSoakTitle, awareSoakSummary, awareSoakValue, onAwareSoakReset)
                // The counter starts at 0 and survives recomposition; the StateAction built below
                // receives it.
                val actionCount = remember { mutableStateOf(0) }
                val onCountAction = remember(transport, ctx) {
                    StateAction(ctx, actionCount, transport, 1)
                }
                val mutedColor = AppColors.mutedText
                Buttons.BorderedActionButton(
                    onClick = onCountAction,
                    border = ComposeHelpers.borderStroke(ColorUtils.withAlpha(mutedColor, 0.35F), 1),
                    content = DiagnosticsLambdas.countButtonContent,
                )
                val onTransportAction = remember(transport) {
                    TransportAction(transport, 0)
                }
                Buttons.ActionButton(onClick = onTransportAction, content = DiagnosticsLambdas.transportButtonContent)
                // Seeds the selection from the service's current tier once; a missing service or
                // status gives null, which matches the automatic entry in the list below.
                val selectedTier = remember {
                    val service = transport.value as TransportService?
                    val status = service?.statusHolder?.status?.value as TransportStatus?
                    mutableStateOf(status?.tier)
                }
                val tierTitle = StringResources.text(R.string.diag_tier_pin_label, 0)
                val titleTypography = ThemeLocals.typography.current
                TextViews.StyledText(tierTitle, color = AppColors.labelText, style = titleTypography.labelStyle)
                val tierSummary = StringResources.text(R.string.diag_tier_pin_summary, 0)
                val summaryTypography = ThemeLocals.typography.current
                TextViews.StyledText(tierSummary, color = mutedColor, style = summaryTypography.summaryStyle)
                // Tier choices are laid out as a column node built directly on the composer.
                val tierMeasurePolicy = ColumnLayout.measurePolicy(SpacedArrangement(Dimens.spacing), AlignmentValues.columnStart)
                val compositeKeyHash = currentCompositeKeyHash
                val localMap = currentComposer.currentCompositionLocalMap
                val tierModifier = ComposeHelpers.materialize(currentComposer, ModifierRoot.instance)
                // Emits the column layout node directly; each set call in update reapplies its
                // setter only when the value differs from the previous composition.
                ReusableComposeNode<UiNode, Applier<*>>(
                    factory = UiNodeSetters.constructor,
                    update = {
                        set(tierMeasurePolicy, UiNodeSetters.setMeasurePolicy)
                        set(localMap, UiNodeSetters.setLocalMap)
                        set(compositeKeyHash, UiNodeSetters.setCompositeKeyHash)
                        set(tierModifier, UiNodeSetters.setModifier)
                    },
                ) {
                    val autoLabel = StringResources.text(R.string.diag_tier_pin_auto, 0)
                    // The automatic choice comes first, paired with null, followed by every tier
                    // under its name, so two tiers yield three buttons.
                    val tierItems = listOf(autoLabel to null) + TransportTier.all.map { it.name to it }
                    for ((tierLabel, tier) in tierItems) {
                        // Equality against the remembered value marks exactly the entry whose tier
                        // equals it, and null selects the automatic entry.
                        val selected = selectedTier.value == tier
                        // Called inside the loop, so each iteration gets its own remembered slot,
                        // tied to its position and keyed by that tier.
                        val onTierSelected = remember(tier, transport) {
                            StateAction(tier, selectedTier, transport, 2)
                        }
                        Buttons.ActionButton(
                            onClick = onTierSelected,
                            content = rememberComposableLambda(-1941448889, true, TierOptionContent(selected, tierLabel)),
                        )
                    }
                }
                // True only when the current status reports a deafCount above zero; a missing
                // service or status counts as 0.
                val showError = remember {
                    val service = transport.value as TransportService?
                    val status = service?.statusHolder?.status?.value as TransportStatus?
                    mutableStateOf((status?.deafCount ?: 0) > 0)
                }
                val errorTitle = StringResources.text(R.string.diag_deaf_label, 0)
                val errorSummary = StringResources.text(
                    if (showError.value) R.string.diag_deaf_on else R.string.diag_deaf_off, 0,
                )
                val errorValue = showError.value
                val onErrorToggle = remember(transport) {
                    DisposeEffectFactory(1, showError, false, transport)
                }
                SettingRows.ToggleRow(errorTitle, errorSummary, errorValue, onErrorToggle)
                val onContextAction = remember(ctx) {
                    ActionRunner2(ctx, 4)
                }
                Buttons.ActionButton(onClick = onContextAction, content = DiagnosticsLambdas.contextButtonContent)
            }
        }
    }
}
