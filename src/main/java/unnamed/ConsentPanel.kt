/*
 * Shows either the consent question or, once the user has agreed, the way to withdraw, driven by
 * the decision that ConsentState publishes. Every button first writes through ConsentStore using
 * the LocalContext, then reports the resulting decision to the caller's onDecided. The default
 * callback does nothing. The three button labels are composable lambdas built once at file level
 * and rendered through ScreenPieces.Label.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.agensum.fentatro.R
import unnamed.ScreenPieces.Label
import unnamed.theme.Dimens
import unnamed.theme.ThemeColors

/**
 * These are created once per process with fixed keys, so the label content is shared rather than
 * re-allocated on each recomposition.
 */
private val keepHelpingLabel = composableLambdaInstance(2127253498, false, SingletonLambda(6))
private val notThisTimeLabel = composableLambdaInstance(855958471, false, SingletonLambda(7))
private val stopAndDeleteLabel = composableLambdaInstance(1224640387, false, SingletonLambda(8))

/**
 * The consent panel: whether the phone helps to make the app better. Until the user has said yes
 * it asks ("Keep helping" / "Not this time"); once helping it offers "Stop and delete what's
 * stored". Each choice is stored (ConsentStore) and then passed to [onDecided].
 */
@Composable
fun ConsentPanel(modifier: Modifier = Modifier, onDecided: (ConsentDecision) -> Unit = {}) {
    val context = LocalContext.current
    // Collecting the flow as state makes the panel recompose whenever the published decision
    // changes.
    val decision by ConsentState.decision.collectAsState()
    Column(
        modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceXs),
    ) {
        // Only GRANTED shows the withdraw option. UNASKED and DENIED both fall through to the
        // question, so a user who declined is asked again whenever the panel is shown.
        if (decision == ConsentDecision.GRANTED) {
            Text(
                stringResource(R.string.diag_head_helping),
                color = ThemeColors.textPrimary,
                style = MaterialTheme.typography.titleMedium,
            )
            // Stopping calls ConsentStore.stopAndDelete, then reports DENIED to the caller; what
            // is stored is whatever that method writes.
            TextButton(onClick = {
                ConsentStore.stopAndDelete(context)
                onDecided(ConsentDecision.DENIED)
            }) { Label(stopAndDeleteLabel) }
        } else {
            Text(
                stringResource(R.string.celebration_make_app_better),
                color = ThemeColors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            // Agreeing is the full-width primary button, and declining below it is a lighter
            // TextButton.
            Button(onClick = {
                ConsentStore.set(context, ConsentDecision.GRANTED)
                onDecided(ConsentDecision.GRANTED)
            }, modifier = Modifier.fillMaxWidth()) { Label(keepHelpingLabel) }
            // The store is written before onDecided, so the callback runs only after
            // ConsentStore.set has returned.
            TextButton(onClick = {
                ConsentStore.set(context, ConsentDecision.DENIED)
                onDecided(ConsentDecision.DENIED)
            }) { Label(notThisTimeLabel) }
        }
    }
}
