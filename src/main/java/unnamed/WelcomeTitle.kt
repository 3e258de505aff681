package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * The welcome screen's title: the wordmark, upper-cased ("SKUDO" in partner mode, else the app's
 * name), drawn by ComposeScreenContent's wordmark branch.
 */
@Composable
fun WelcomeTitle(partnerMode: Boolean) {
    val partner = rememberUpdatedState(partnerMode)
    val body = remember(partner) { ComposeScreenContent(partner, 9) }
    rememberComposableLambda(485171461, true, body).invoke(currentComposer, 0)
}
