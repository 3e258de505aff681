/*
 * Runs the permission step as a small state machine. A multi-permission launcher feeds each answer
 * into a running set of refusals and re-reads the PermissionStatus. A lifecycle observer re-reads
 * it on every resume, and a keyed effect calls onDone once the permissions are settled and consent
 * has been answered. Until they are settled the permission panel shows; after that the consent
 * panel shows while the decision is still UNASKED.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import unnamed.ScreenPieces.Piece
import unnamed.theme.Dimens

/** The wordmark: SKUDO or the app's name, upper-cased (LambdaContent 16). */
private val wordmark = composableLambdaInstance(549858229, false, LambdaContent(16))

/**
 * The permissions screen, after onboarding: the wordmark and the permission panel. "Enter the
 * mesh" asks the system for the permissions the features need; once the required ones are granted
 * (or the user skips), the consent panel asks its question if it was never answered, and then
 * [onDone] runs (the root goes on to the welcome screen). Coming back from the app's settings
 * re-reads the permissions.
 */
@Composable
fun PermissionsScreen(onDone: () -> Unit) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Refusals gathered across answers, so a later partial answer does not drop earlier refusals
    // of permissions it did not include.
    var refused by remember { mutableStateOf(emptySet<String>()) }
    // Read once on first composition with no refusals known; each answer and each resume replaces
    // it.
    var status by remember { mutableStateOf(PermissionStatus.read(context, emptySet())) }
    // True from the grant press until the answer arrives; it disables the grant button so a second
    // request cannot start while one is open.
    var asking by remember { mutableStateOf(false) }
    var skipped by remember { mutableStateOf(false) }
    val consent by ConsentState.decision.collectAsState()
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answer ->
        asking = false
        // Removes the permissions granted in this answer, then adds the refused ones. For example,
        // refused {CAMERA} with the answer {CAMERA=true, LOCATION=false} becomes {LOCATION}.
        // Permissions missing from the answer keep their mark.
        refused = refused - answer.filterValues { it }.keys + answer.filterValues { !it }.keys
        status = PermissionStatus.read(context, refused)
    }
    DisposableEffect(owner) {
        // ON_RESUME also follows a return from the app's settings, where permissions may have
        // changed outside this screen; passing refused keeps the last answer's marks.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) status = PermissionStatus.read(context, refused)
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    // Counts only the required permissions, so optional ones may stay missing; skipping settles
    // the step as well.
    val permissionsSettled = status.requiredGranted || skipped
    // Keyed on both values, so the effect runs again whenever either changes, and onDone runs on
    // any such run where both conditions hold.
    LaunchedEffect(permissionsSettled, consent) {
        if (permissionsSettled && consent != ConsentDecision.UNASKED) onDone()
    }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.spaceXxl, vertical = Dimens.spaceXl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Piece(wordmark)
        Spacer(Modifier.height(Dimens.spaceXl))
        // After settling with consent already answered, only the wordmark stays until onDone takes
        // the screen away.
        if (!permissionsSettled) {
            PermissionPanel(
                model = status,
                enabled = !asking,
                onGrant = EpochClock {
                    asking = true
                    // Asks only for what is missing, so the answer map covers only those
                    // permissions.
                    launcher.launch(status.missing())
                    kotlin.Unit
                },
                onDeny = EpochClock {
                    // Settles the step without granting anything, which leads to the consent
                    // question or straight on to onDone.
                    skipped = true
                    kotlin.Unit
                },
                onSettings = ActionRunner2(context, 7),
                modifier = Modifier,
            )
        } else if (consent == ConsentDecision.UNASKED) {
            ConsentPanel()
        }
    }
}
