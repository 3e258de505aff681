/*
 * Builds the finale screen from the view model, the active mesh node's stats and a few remembered
 * flags, then lays out the achievement card and four actions in one scrolling column. The wipe
 * takes two steps: the text button only raises confirmWipe, and the dialog's confirm runs the
 * MeshAction that also holds confirmWipe and sheetOpen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ScreenPieces.Label
import unnamed.theme.ThemeColors

/**
 * Each button label is one ComposableLambda made at file load and reused on every recomposition.
 * Each wraps a SingletonLambda with its own index, 0 to 5, under a fixed key.
 */
private val continueLabel: ComposableLambda = composableLambdaInstance(-908444617, false, SingletonLambda(0))
private val makeAppBetterLabel: ComposableLambda = composableLambdaInstance(865515392, false, SingletonLambda(1))
private val sendItLabel: ComposableLambda = composableLambdaInstance(2110656951, false, SingletonLambda(2))
private val backToVoidLabel: ComposableLambda = composableLambdaInstance(1838041629, false, SingletonLambda(3))
private val wipeConfirmLabel: ComposableLambda = composableLambdaInstance(-603338663, false, SingletonLambda(4))
private val neverMindLabel: ComposableLambda = composableLambdaInstance(839038182, false, SingletonLambda(5))

/**
 * The celebration at the end of the night (the "finale/<trigger>" route; the trigger is the slot
 * of the member who called the finale, or "self"): how long the run lasted and how big the gang
 * was, then continue, the session report ("help make the app better", optionally with the session
 * log), sharing the app, and "back to the void": the wipe, after a confirmation.
 */
object CelebrationScreen {
    /** Counters before any mesh ran. */
    private val noStats: StateFlow<Any?> = MutableStateFlow(Snapshot())

    /** Who called the finale, as the card says it. */
    @JvmStatic
    fun callerText(trigger: String, viewModel: AppViewModel): String {
        // Any trigger that isn't an integer counts as the local user. "self" gives "you called
        // it", while "3" gives slot 3's display name plus " called it".
        val slot = trigger.toIntOrNull()
        return if (slot == null) "you called it" else viewModel.displayName(slot) + " called it"
    }

    @JvmStatic
    @Composable
    fun CelebrationScreen(trigger: String, appState: AppState) {
        val context = LocalContext.current
        // Kept across recompositions and rebuilt only when the context changes.
        val viewModel = remember(context) { AppViewModel(context) }
        // Read once, on first composition, so the shown duration doesn't grow while the screen
        // stays up.
        val finaleAt = remember { System.currentTimeMillis() }
        val started = remember(viewModel) { viewModel.runStartedAt() }
        // A start of 0 or less means no run was recorded, so "-" is shown. Otherwise a start 90000
        // ms before the finale formats a 90000 ms span.
        val durationText = if (started > 0L) UiHelpers.formatDuration(finaleAt - started) else "-"
        // Counted when the view model is made and not updated afterwards.
        val gangSize = remember(viewModel) { viewModel.knownMembers().size }
        // If there is no active node, or the node has no scheduler or stats flow, noStats is
        // collected instead, so the report still gets a Snapshot.
        val node = TorchLoggerHolder.activeNode.collectAsState().value as MeshNode?
        @Suppress("UNCHECKED_CAST")
        val stats = ((node?.scheduler?.statsFlow as StateFlow<Any?>?) ?: noStats).collectAsState().value as Snapshot
        val includeLogs = remember { mutableStateOf(false) }
        val confirmWipe = remember { mutableStateOf(false) }
        val sheetOpen = remember { mutableStateOf(false) }
        // Not remembered: it is rebuilt on each recomposition with the latest stats. It gets the
        // includeLogs holder itself rather than its current value.
        val report = SessionReportSender(context, viewModel, RadarState(stats), gangSize, durationText, includeLogs)
        val share = remember(context) { ActionRunner2(context, 0) }
        val wipe = remember(viewModel, appState, context) {
            MeshAction(0, viewModel, appState, context, confirmWipe, sheetOpen)
        }
        CompositionLocalProvider(LocalContentColor provides ThemeColors.text) {
            // Background comes before systemBarsPadding so the colour reaches under the system
            // bars. Scrolling comes before padding so the 24 dp inset scrolls with the content.
            Column(
                Modifier.fillMaxSize().background(ThemeColors.background).systemBarsPadding()
                    .verticalScroll(rememberScrollState()).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // With 4 members and trigger "self", the subtitle reads "4 in the gang, you called
                // it".
                SizeUtilsBridge.achievementCard(
                    durationText, "$gangSize in the gang, " + callerText(trigger, viewModel), finaleAt,
                    Modifier.fillMaxWidth().padding(vertical = 24.dp),
                )
                // Continue only pops the back stack; nothing is sent or wiped.
                OutlinedButton(onClick = { appState.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
                    Label(continueLabel)
                }
                OutlinedButton(onClick = { report.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Label(makeAppBetterLabel)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = includeLogs.value, onCheckedChange = { includeLogs.value = it })
                    Text("attach the session log", style = MaterialTheme.typography.bodySmall)
                }
                OutlinedButton(onClick = { share.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Label(sendItLabel)
                }
                // Only raises the confirmation; nothing is wiped until the dialog's confirm button
                // runs the wipe action.
                TextButton(onClick = { confirmWipe.value = true }) { Label(backToVoidLabel) }
            }
            // Dismissing or pressing never mind clears confirmWipe and hides the dialog. Confirm
            // runs the wipe without clearing the flag here.
            if (confirmWipe.value) {
                AlertDialog(
                    onDismissRequest = { confirmWipe.value = false },
                    text = { Text(stringResource(R.string.celebration_forgets_key_names_map)) },
                    confirmButton = { Button(onClick = { wipe.invoke() }) { Label(wipeConfirmLabel) } },
                    dismissButton = { TextButton(onClick = { confirmWipe.value = false }) { Label(neverMindLabel) } },
                )
            }
        }
    }
}
