package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

/**
 * The app root (MainActivity.kt): the app's navigation state and view model, and the NavHost of
 * the screens. Theme and reduce-motion are provided above it (ContentHolder).
 *
 * The first screen is the onboarding until it has been seen; then the radar while the phone is in
 * a group whose run has not expired, else the permissions screen while the mesh's permissions are
 * missing, else the welcome screen.
 */
@Composable
fun AppRoot() {
    val context = LocalContext.current
    // Restores the controller's back stack after recreation through appStateSaver. The initializer
    // runs only when nothing was saved.
    val appState = rememberSaveable(saver = appStateSaver(context)) { AppState(context) }
    // The view model outlives recreation. The factory runs only when no AppViewModel exists for
    // this owner.
    val viewModel = viewModel { AppViewModel(context) }
    // Worked out once and remembered, so later changes to permissions or the group don't move the
    // start. Later moves go through navigate.
    val startRoute = remember { startRoute(context, viewModel) }
    // The radar's flags of the panel that asked for a wipe (ResetFlow closes it).
    val confirmWipe = remember { mutableStateOf(false) }
    // Shared by the welcome and radar content, so the expanded flag carries over between them.
    val expanded = remember { mutableStateOf(false) }

    // Every route named by navigate must be declared below, or navigation to it fails.
    NavHost(navController = appState, startDestination = startRoute) {
        composable("onboarding") {
            // Keyed on appState, so a restored controller gets a new action.
            val finish = remember(appState) { LambdaActionRunner(viewModel.run, appState, context) }
            OnboardingScreen(onDone = { finish.invoke() })
        }
        composable("welcome") {
            // The wipe receipt, taken once when the welcome screen opens: a wipe sets it.
            val wipeReceipt = remember {
                val receipt = viewModel.prefs.getBoolean("wipeReceipt", false)
                // Removed from prefs at once so the receipt shows on one welcome visit only. The
                // state keeps it for this screen.
                if (receipt) viewModel.prefs.edit().remove("wipeReceipt").apply()
                mutableStateOf(receipt)
            }
            // The numbers are composition keys; changing them makes Compose treat the content as
            // new.
            rememberComposableLambda(1544246019, true,
                ComposeContentLambda(0, viewModel, appState, context, wipeReceipt, expanded)).invoke(currentComposer, 0)
        }
        composable("radar") {
            rememberComposableLambda(-379012410, true,
                ComposeContentLambda(1, viewModel, appState, context, confirmWipe, expanded)).invoke(currentComposer, 0)
        }
        composable("diagnostics") {
            rememberComposableLambda(1992696457, true, ComposeScreenContent(appState, 2)).invoke(currentComposer, 0)
        }
        composable("permissions") {
            // popUpTo with inclusive drops the permissions screen, so back from welcome does not
            // return to it.
            PermissionsScreen(onDone = {
                appState.navigate("welcome") { popUpTo("permissions") { inclusive = true } }
            })
        }
        composable("create") {
            // Pops welcome and everything above it, so back from the radar skips the setup
            // screens.
            CreateGroupScreen(onStarted = {
                appState.navigate("radar") { popUpTo("welcome") { inclusive = true } }
            })
        }
        composable("join") {
            // Same stack rule as create: back from the radar skips the setup screens.
            JoinScreen(onJoined = {
                appState.navigate("radar") { popUpTo("welcome") { inclusive = true } }
            })
        }
        composable("finale/{trigger}") { entry ->
            CelebrationScreen.CelebrationScreen(entry.arguments?.getString("trigger") ?: "", appState)
        }
        composable("invite") { InviteScreen(onDone = { appState.close() }) }
        // A missing or non-numeric slot becomes -1.
        composable("arrow/{slot}") { entry -> ArrowScreen(entry.arguments?.getString("slot")?.toIntOrNull() ?: -1) }
    }
}

/** The route the app starts on (see [AppRoot]). */
fun startRoute(context: Context, viewModel: AppViewModel): String {
    val run = viewModel.run
    return when {
        // Order matters: onboarding comes before everything else, and an unexpired group opens the
        // radar even while permissions are missing.
        !run.prefs.getBoolean("seenOnboarding", false) -> "onboarding"
        run.myGroup != null && !run.isRunExpired -> "radar"
        !ModifierCompose.hasRequiredPermissions(context) -> "permissions"
        else -> "welcome"
    }
}

/** Keeps the navigation state across activity recreation with the controller's own saved state. */
private fun appStateSaver(context: Context): Saver<AppState, *> = Saver(
    save = { it.saveState() },
    restore = { AppState(context).apply { restoreState(it) } },
)
