/*
 * Shows the running mesh's diagnostics. A once-a-second effect samples the active node into
 * remembered states: counters, per-minute rates, neighbours, rejoin ghosts and the log tail. With
 * no node, those states are reset to empty. The tab list depends on the dev-mode flag. The column
 * stacks the tappable title, a lazy list built by MainScreenContent from those states, the tap
 * dots and the close button. The export file waits in a state until the save-as picker returns,
 * and SaveAsResult then copies it into the chosen document.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.theme.ThemeColors
import java.io.File

/**
 * The diagnostics screen for [DiagnosticsScreenKt]: a title that is also the hidden
 * seven-tap dev-mode switch, the list of the selected tab's rows ([MainScreenContent]), the tap
 * dots and the close button.
 */
object DiagnosticsScreenBridge {
    /** The log tail shows this many of the newest lines. */
    const val LOG_TAIL_LINES = 40

    /** Rates are counted over this window. */
    private const val RATE_WINDOW_MS = 60_000L

    /** The transport state while no mesh runs. */
    private val idleTransport: StateFlow<Any?> = MutableStateFlow(TransportState())

    /**
     * The remembered states outlive recompositions. Only the effect below writes the sampled ones,
     * so reading them here recomposes the screen at most once per tick.
     */
    @JvmStatic
    @Composable
    fun DiagnosticsScreen(onClose: EpochClock) {
        val context = LocalContext.current
        val nodeState = TorchLoggerHolder.activeNode.collectAsState()
        val node = nodeState.value as MeshNode?
        @Suppress("UNCHECKED_CAST")
        val transportFlow: StateFlow<Any?> = (node?.flow as StateFlow<Any?>?) ?: idleTransport
        // With no node, the idle flow stands in, so the transport rows always have a state to
        // read.
        val transport = transportFlow.collectAsState()
        val counters = remember { mutableStateOf<Any>(Snapshot()) }
        val rxRate = remember { mutableStateOf(0L) }
        val relayedRate = remember { mutableStateOf(0L) }
        // The clock is refreshed on each tick so that age figures computed against it move even
        // when the counters do not.
        val clock = remember { mutableStateOf(System.currentTimeMillis()) }
        val ghosts = remember { mutableStateOf<List<Any>>(emptyList()) }
        val neighbours = remember { mutableStateOf<List<Neighbour>>(emptyList()) }
        val logTail = remember { mutableStateOf<List<String>>(emptyList()) }
        // Keyed on node: a new or vanished node cancels this loop and starts one with an empty
        // window, so a rate never spans two nodes.
        LaunchedEffect(node) {
            // Each sample is [time, rx, relayed], which are the columns 0, 1 and 2 that perMinute
            // reads.
            val window = ArrayDeque<LongArray>()
            while (true) {
                val now = System.currentTimeMillis()
                clock.value = now
                if (node != null) {
                    val stats = node.scheduler.statsFlow.value as Snapshot
                    counters.value = stats
                    window.addLast(longArrayOf(now, stats.rx, stats.txRelayOwnGroup + stats.txRelayForeign))
                    // Samples arrive in time order, so popping from the front trims the window to
                    // 60 s; at least one sample is always kept. Example: samples at 0 s, 30 s and
                    // 61 s drop the 0 s one, leaving a 30 s to 61 s span.
                    while (window.size > 1 && now - window.first()[0] > RATE_WINDOW_MS) window.removeFirst()
                    rxRate.value = perMinute(window, 1)
                    relayedRate.value = perMinute(window, 2)
                    neighbours.value = Neighbour.of(node)
                    ghosts.value = rejoinGhosts(node)
                    logTail.value = node.sessionLog.lines().takeLast(LOG_TAIL_LINES)
                } else {
                    // Resetting every value hides the numbers of a mesh that has stopped instead
                    // of freezing them on screen.
                    counters.value = Snapshot()
                    rxRate.value = 0L
                    relayedRate.value = 0L
                    neighbours.value = emptyList()
                    ghosts.value = emptyList()
                    logTail.value = emptyList()
                }
                // delay is cancellable, so the loop ends when the effect leaves composition or its
                // key changes.
                delay(1000L)
            }
        }
        // Comparing with true also counts a null flag value as off.
        val devMode = SkudoFlag.state.collectAsState().value == true
        // Rebuilt only when dev mode flips; the DEV tab is left out unless dev mode is on.
        val tabs = remember(devMode) {
            ArrayList(ScreenTab.entries.filter { devMode || it != ScreenTab.DEV })
        }
        // rememberSaveable keeps the chosen tab across configuration changes.
        val selectedTab = rememberSaveable { mutableStateOf(ScreenTab.TRANSPORT) }
        // If dev mode is switched off while DEV is selected, selection falls back to TRANSPORT so
        // it never points at a hidden tab.
        LaunchedEffect(devMode) {
            if (!devMode && selectedTab.value == ScreenTab.DEV) selectedTab.value = ScreenTab.TRANSPORT
        }
        val tracker = remember(context) { SurvivalTracker(context) }
        val hasGap = SurvivalNotice.rememberGap(tracker).value > 0L
        val entries = SurvivalNotice.rememberEntries()
        // Holds the exported file between the export and the picker's result; SaveAsResult reads
        // and clears it.
        val exportFile = remember { mutableStateOf<File?>(null) }
        // The picker creates a document of type application/jsonl. Its result handler is
        // remembered per context so the launcher keeps one callback.
        val saveAs = DrawStyle.rememberResultLauncher(
            ActivityResultContracts.CreateDocument("application/jsonl"),
            remember(context) { SaveAsResult(context, exportFile) },
        )
        // tapCount is shared by the title's tap handler and the dots row below, so each tap shows
        // up in the dots.
        val tapCount = remember { mutableIntStateOf(0) }
        val feedback = LocalHapticFeedback.current
        val onTitleTap = remember(context, feedback) {
            LambdaActionRunner(FeedbackPerformer.of(feedback), context, tapCount)
        }
        // The bridge's row, prose and mono fall back to LocalContentColor, so providing the
        // theme's text colour here sets their default colour.
        CompositionLocalProvider(LocalContentColor provides ThemeColors.text) {
            Column(Modifier.fillMaxSize().background(ThemeColors.background).systemBarsPadding()) {
                Text(
                    context.getString(R.string.app_name),
                    color = ThemeColors.heading,
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.fillMaxWidth().clickable { onTitleTap.invoke() }.padding(16.dp),
                )
                // weight(1f) lets the list take the height left between the title and the bottom
                // rows.
                LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp)) {
                    MainScreenContent(
                        hasGap, context, tabs, selectedTab, transport, counters, rxRate, relayedRate, clock,
                        ghosts, neighbours, tracker, true, entries, nodeState, logTail, saveAs, exportFile,
                    ).invoke(ItemListScope.of(this))
                }
                // Both lambdas are built from ComposeScreenContent, the dots from tapCount and the
                // close button from onClose, and are invoked at once with the current composer.
                val dots = rememberComposableLambda(-1394687768, true, ComposeScreenContent(tapCount, 0))
                dots(currentComposer, 0)
                val close = rememberComposableLambda(-447520825, true, ComposeScreenContent(onClose, 1))
                Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.Center) {
                    close(currentComposer, 0)
                }
            }
        }
    }

    /** The change of column [index] of the samples, per minute over their span (0 with one sample). */
    @JvmStatic
    fun perMinute(window: Collection<LongArray>, index: Int): Long {
        // A single sample has no span, so there is no rate yet.
        if (window.size < 2) return 0L
        val first = window.first()
        val last = window.last()
        val span = last[0] - first[0]
        // The span guard avoids division by zero. Example: first [0, 100], last [30000, 160] gives
        // (160 − 100) × 60000 / 30000 = 120 per minute; integer division truncates.
        return if (span <= 0L) 0L else (last[index] - first[index]) * 60_000L / span
    }

    /** The rejoin ghosts of the node: the old slots of members who came back under a new one. */
    @JvmStatic
    fun rejoinGhosts(node: MeshNode): List<Any> {
        val scheduler = node.scheduler
        // The rotations are read under the scheduler's lock and copied into a new HashMap, so the
        // mapping below works on a snapshot.
        val rotations = synchronized(scheduler) {
            HashMap(scheduler.findRotations((scheduler.elapsedClock.invoke() as Number).toLong()))
        }
        // Only the keys are kept, sorted numerically; for example 7, 2, 5 become 2, 5, 7.
        return rotations.keys.map { it as Any }.sortedBy { (it as Number).toInt() }
    }

    /** The tab row: every tab the screen offers, the selected one highlighted. */
    @JvmStatic
    @Composable
    fun TabRow(tabs: List<*>, selected: MutableState<*>) {
        // The cast lets a click write the tab back into the state.
        @Suppress("UNCHECKED_CAST")
        val selection = selected as MutableState<Any?>
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            for (tab in tabs) {
                // Selection is by equality with the tab, so the highlight follows the state even
                // when it is changed elsewhere.
                val isSelected = selection.value == tab
                // A selected tab swaps to background-coloured text on the accent fill. Its
                // selected semantics and Role.Tab let accessibility services report it as a
                // selected tab.
                Text(
                    tab.toString(),
                    color = if (isSelected) ThemeColors.background else ThemeColors.textSecondary,
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier
                        .background(if (isSelected) ThemeColors.accent else ThemeColors.panel, RoundedCornerShape(12.dp))
                        .semantics { this.selected = isSelected }
                        .clickable(role = Role.Tab) { selection.value = tab }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                )
            }
        }
    }

    /** The dev tab's section around its content (a composable lambda). */
    @JvmStatic
    @Composable
    fun DevSection(content: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        DiagnosticsScreenKt.Section("Dev", content as Function2<Any?, Any?, Any?>, currentComposer, 0)
    }

    /**
     * The save-as result: the chosen document gets the exported log file (the state holds it until
     * then); no document, nothing is written. A failure shows its toast.
     */
    class SaveAsResult(private val context: Context, private val file: MutableState<File?>) : Mapper {
        /**
         * The held file is cleared before the result is checked, so a cancelled picker also drops
         * it.
         */
        override fun invoke(result: Any?): Any {
            val source = file.value
            file.value = null
            // A null result means the user chose no document, so nothing is written.
            val uri = result as Uri? ?: return Unit
            if (source == null) return Unit
            try {
                // A null stream fails the !! check, and that exception is caught below like any
                // I/O failure. use closes both streams either way.
                context.contentResolver.openOutputStream(uri)!!.use { out -> source.inputStream().use { it.copyTo(out) } }
            } catch (error: Exception) {
                // An exception without a message fills the format with an empty string.
                android.widget.Toast.makeText(
                    context, context.getString(R.string.diag_export_failed, error.message ?: ""), android.widget.Toast.LENGTH_LONG,
                ).show()
            }
            return Unit
        }
    }
}
