/*
 * Renders the diagnostics screen's rows, paragraphs, monospaced lines and titled sections as
 * Material 3 text. Each colour goes through pick, so a useColor of false yields the ambient
 * LocalContentColor that the diagnostics screen provides.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The small building blocks of the diagnostics screen, for DiagnosticsScreenKt. Colours arrive as
 * packed Compose colours (Long); useColor false means "the default colour".
 */
object DiagnosticsScreenKtBridge {

    /**
     * The Long holds the packed bits of a Compose Color and is reinterpreted as ULong to rebuild
     * it. When useColor is false, the packed value is ignored.
     */
    private fun pick(color: Long, useColor: Boolean, fallback: Color): Color =
        if (useColor) Color(color.toULong()) else fallback

    /** One row: the label on the left, the value on the right, an optional note below. */
    @JvmStatic
    @Composable
    fun row(label: String, value: String, color: Long, useColor: Boolean, note: String?) {
        // Read once, so the label, the value's fallback and the note all derive from the same
        // content colour.
        val content = LocalContentColor.current
        Column(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The label is drawn at 70 % alpha and the note at 55 %, so the value stands out
                // most.
                Text(
                    text = label,
                    color = content.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall,
                )
                // Keeps at least 12 dp between label and value when both are long.
                Spacer(Modifier.width(12.dp))
                Text(
                    text = value,
                    color = pick(color, useColor, content),
                    fontFamily = FontFamily.Monospace,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // A null note adds nothing below the row.
            if (note != null) {
                Text(
                    text = note,
                    color = content.copy(alpha = 0.55f),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }

    /** A paragraph of explanatory text. */
    @JvmStatic
    @Composable
    fun prose(text: String, color: Long, useColor: Boolean) {
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 2.dp),
            color = pick(color, useColor, LocalContentColor.current),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /** A line of monospaced text (versions, addresses, log lines). */
    @JvmStatic
    @Composable
    fun mono(text: String, color: Long, useColor: Boolean) {
        Text(
            text = text,
            color = pick(color, useColor, LocalContentColor.current),
            fontFamily = FontFamily.Monospace,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /** A titled section: the heading, then the content below it. */
    @JvmStatic
    @Composable
    fun section(title: String, content: @Composable () -> Unit) {
        // The vertical padding separates consecutive sections.
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall,
            )
            Spacer(Modifier.height(4.dp))
            // The content runs inside this Column, so whatever it emits stacks under the heading.
            content()
        }
    }
}
