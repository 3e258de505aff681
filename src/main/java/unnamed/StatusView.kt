package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.agensum.fentatro.R

/** The radar panel of a phone that only relays (a repeater): its status, centred, instead of the sonar and the list. */
object StatusView {
    /**
     * JvmStatic lets Java call show and describe on the object directly.
     */
    @JvmStatic
    @Composable
    fun show(text: String, modifier: Modifier?) {
        // Padding is chained after the caller's modifier, so the caller's modifiers apply outside
        // this padding.
        Box(LayoutModifier.unwrap(modifier).padding(Spacing.medium), contentAlignment = Alignment.Center) {
            Text(text, color = RaveColors.info, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
    }

    /** What a relaying phone shows: it boosts the signal for everyone nearby. */
    @JvmStatic
    fun describe(viewModel: AppViewModel): String =
        viewModel.context.getString(R.string.radar_signal_booster_relaying_everyone)
}
