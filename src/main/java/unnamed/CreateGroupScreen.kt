/*
 * Compose screens for creating a gang and for showing its invite. CreateGroupScreen holds the
 * invite in state: while it is null the form shows, and once the form's create callback yields
 * one, the same column shows the invite ceremony instead. InviteScreen shows the ceremony straight
 * from the stored invite. The form looks up a position in an effect keyed by an attempt counter,
 * and its bottom area picks the start button, a spinner or the retry buttons from that lookup.
 */
package unnamed

import android.os.CancellationSignal
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.ScreenPieces.Label
import unnamed.ScreenPieces.Piece
import unnamed.theme.Dimens
import unnamed.theme.ThemeColors

/**
 * Built once at file level and shared by every composition, so these pieces keep the same instance
 * across recompositions.
 */
private val newGangTitle = composableLambdaInstance(1632232233, false, LambdaContent(1))
private val namePlaceholder = composableLambdaInstance(-1496931579, false, LambdaContent(2))
private val standingVenueRow = composableLambdaInstance(-865154336, false, LambdaContent(3))
private val howFarText = composableLambdaInstance(1343970145, false, LambdaContent(4))
private val venueRadiusLabel = composableLambdaInstance(-741872670, false, LambdaContent(5))
private val ceremonyText = composableLambdaInstance(-220397905, false, LambdaContent(6))
private val goToRadarLabel = composableLambdaInstance(1965022396, false, SingletonLambda(9))
private val openLocationSettingsLabel = composableLambdaInstance(-1601398571, false, SingletonLambda(10))
private val tryAgainLabel = composableLambdaInstance(509292788, false, SingletonLambda(11))
private val startRaveLabel = composableLambdaInstance(-1182446788, false, SingletonLambda(12))
private val shareInviteLabel = composableLambdaInstance(1567238266, false, SingletonLambda(13))

/** How long the screen waits for a new location fix before offering the location settings. */
private const val FIX_TIMEOUT_MS = 20_000L

/**
 * Create a gang. The form takes the gang's name and the venue radius; the phone's position is the
 * venue's centre (set this up at the venue). Without a position it offers the location settings
 * and a new try. "Start the rave" stores the group (new key, slot 0, the box around the centre,
 * creator) and starts the mesh; the screen then shows the invite as a QR code for the gang to
 * scan, with "Share invite" and "Go to the radar" ([onStarted]).
 */
@Composable
fun CreateGroupScreen(onStarted: () -> Unit) {
    val context = LocalContext.current
    val viewModel = remember { AppViewModel(context) }
    // Held with plain remember, so it lives only as long as this composition; the screen falls
    // back to the form if it is recreated.
    var invite by remember { mutableStateOf<Invite?>(null) }
    ScreenColumn {
        Piece(newGangTitle)
        val created = invite
        if (created == null) {
            // Whatever GroupSetup.create returns becomes the invite; a null keeps the form on
            // screen.
            CreateForm(onCreate = { name, box -> invite = GroupSetup.create(context, viewModel, name, box) })
        } else {
            InviteCeremony(created, onStarted)
        }
    }
}

/** The "invite" route (the radar's dock): the current group's invite; its radar button goes back. */
@Composable
fun InviteScreen(onDone: () -> Unit) {
    val context = LocalContext.current
    // Remembered without keys, so the lookup runs once; with no current invite the screen draws
    // nothing.
    val invite = remember { Invite.current(context) } ?: return
    ScreenColumn { InviteCeremony(invite, onDone) }
}

@Composable
private fun ScreenColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.spaceXl, vertical = Dimens.spaceLg),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceMd),
        content = content,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CreateForm(onCreate: (String, KeyRing) -> Unit) {
    val context = LocalContext.current
    var name by remember { mutableStateOf("") }
    val radius: MutableIntState = remember { mutableIntStateOf(1000) }
    val standingVenue: MutableState<Boolean> = remember { mutableStateOf(true) }
    val centre: MutableState<KeyPair?> = remember { mutableStateOf(null) }
    // Starts true so the spinner shows on the first frame, before the effect below has run.
    var locating by remember { mutableStateOf(true) }
    var attempt by remember { mutableIntStateOf(0) }

    // Looks for the phone's position on entry and on each "Try again".
    DisposableEffect(attempt) {
        // A new signal for each attempt, because a CancellationSignal stays cancelled once cancel
        // is called.
        val cancel = CancellationSignal()
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        // After the wait the request is cancelled and locating ends; with no centre, the form then
        // shows the settings and retry buttons.
        val timeout = Runnable {
            cancel.cancel()
            locating = false
        }
        // A last known fix is used at once, and no request is made.
        val known = VenueLocator.lastKnown(context)
        if (known != null) {
            centre.value = known
            locating = false
        } else if (!VenueLocator.isLocationOn(context)) {
            locating = false
        } else {
            locating = true
            handler.postDelayed(timeout, FIX_TIMEOUT_MS)
            // The callback cancels the pending timeout. A null fix leaves any earlier centre in
            // place.
            VenueLocator.request(context, cancel) { fix ->
                handler.removeCallbacks(timeout)
                if (fix != null) centre.value = fix
                locating = false
            }
        }
        // Runs when attempt changes or the form leaves, so the old attempt's timeout can't clear
        // locating later and its request is cancelled.
        onDispose {
            handler.removeCallbacks(timeout)
            cancel.cancel()
        }
    }

    OutlinedTextField(
        value = name,
        onValueChange = { name = it.take(Invite.MAX_NAME_BYTES) },
        placeholder = { Piece(namePlaceholder) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        modifier = Modifier.fillMaxWidth().testTag("gangName"),
    )
    // The whole row toggles the setting as one switch for accessibility; the Switch gets a null
    // onCheckedChange, so only the row handles taps.
    Row(
        Modifier.fillMaxWidth().toggleable(
            value = standingVenue.value,
            role = Role.Switch,
            onValueChange = { standingVenue.value = it },
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSm),
    ) {
        // Weight 1 takes the spare width, which pushes the switch to the row's end.
        Box(Modifier.weight(1f)) { Piece(standingVenueRow) }
        Switch(checked = standingVenue.value, onCheckedChange = null)
    }
    Piece(howFarText)
    Piece(venueRadiusLabel)
    // The radius choices are remembered for each radius state and called by hand in the FlowRow,
    // with its scope wrapped by FlowRowScope.of and a changed mask of 0.
    val radios = rememberComposableLambda(-980344847, true, remember(radius) { SwitchedLambda(radius, 1) })
    FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens.spaceXs)) {
        radios.invoke(FlowRowScope.of(this), currentComposer, 0)
    }

    when {
        // This case is checked first: once any position is held, the start button shows even while
        // a later attempt is still locating.
        centre.value != null -> {
            // Remembered per context. The name is read through its state when the box arrives, so
            // text typed after the first composition is used.
            val start = remember(context) {
                MeshAction(centre, context, Mapper { box -> onCreate(name, box as KeyRing); kotlin.Unit }, radius, standingVenue)
            }
            Button(onClick = { start.invoke() }, modifier = Modifier.fillMaxWidth()) { Label(startRaveLabel) }
        }
        locating -> {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.size(28.dp).testTag("locating"), color = ThemeColors.accent)
            }
        }
        else -> {
            OutlinedButton(onClick = { ActionRunner2(context, 1).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Label(openLocationSettingsLabel)
            }
            // Bumping attempt disposes the current lookup and starts the effect again with a new
            // one.
            OutlinedButton(onClick = { attempt++ }, modifier = Modifier.fillMaxWidth()) { Label(tryAgainLabel) }
        }
    }
}

@Composable
private fun InviteCeremony(invite: Invite, onStarted: () -> Unit) {
    val context = LocalContext.current
    // The code is encoded again only when the invite changes, and the QR bitmap only when the code
    // changes.
    val code = remember(invite) { invite.encode() }
    val qr = remember(code) { QrCodes.encode(code, 512).asImageBitmap() }
    // Flipped by tapping the QR, which shows or hides the code as text beneath it.
    val codeShown: MutableState<Boolean> = remember { mutableStateOf(false) }
    val shared: MutableState<Boolean> = remember { mutableStateOf(false) }
    Piece(ceremonyText)
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The image has no description of its own; the semantics below give it the invite code, so
        // screen readers and tests can read it.
        Image(
            qr,
            contentDescription = null,
            modifier = Modifier
                .size(240.dp)
                .clickable { codeShown.value = !codeShown.value }
                .semantics { contentDescription = code }
                .testTag("inviteQr"),
        )
    }
    if (codeShown.value) {
        Text(
            code,
            fontFamily = FontFamily.Monospace,
            textAlign = TextAlign.Center,
            color = ThemeColors.textSecondary,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.fillMaxWidth().testTag("inviteCode"),
        )
    }
    // Remembered per invite, and given the codeShown and shared states to work with.
    val share = remember(invite) { StateToggleAction(context, invite, codeShown, shared, 3) }
    OutlinedButton(onClick = { share.invoke() }, modifier = Modifier.fillMaxWidth()) { Label(shareInviteLabel) }
    // Goes on through the caller's callback; it doesn't depend on whether the invite was shared.
    Button(onClick = onStarted, modifier = Modifier.fillMaxWidth()) { Label(goToRadarLabel) }
}
