package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import unnamed.theme.ThemeColors

/**
 * Content of the diagnostics' settings sections that need only a context, chosen by [kind].
 * Kind 0, "Helping": the decision on helping to make the app better (ConsentState), and once it
 * was made, the consent reset (ActionRunner2 kind 3: the stored decision is cleared and the app
 * asks again). Called as a composable lambda's block, with the composer and its changed flags.
 */
class ComposableLambda2(val context: Context, val kind: Int) : Function2<Composer, Int, Unit> {
    init {
        // Only kind 0 has content, so any other kind fails when constructed rather than showing an
        // empty section.
        require(kind == 0) { "unknown section $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // A null value or one of another type counts as UNASKED.
        val decision = ConsentState.decision.collectAsState().value as? ConsentDecision ?: ConsentDecision.UNASKED
        DiagnosticsScreenKtBridge.row("consent", decision.name.lowercase(), 0L, false, null)
        if (decision != ConsentDecision.UNASKED) {
            // Remembered per context, so recomposition does not build a new reset action each
            // time.
            val reset = remember(context) { ActionRunner2(context, 3) }
            TextButton(onClick = { reset.invoke() }) {
                Text("reset consent", color = ThemeColors.accent)
            }
        }
    }
}
