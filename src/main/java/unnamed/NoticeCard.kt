package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A notice on the radar and welcome screens: a card tinted in [accent] with a [title] in the
 * accent colour and a [body] below it. [modifier] comes after the card's width, so a clickable
 * covers the whole card.
 */
@Composable
fun NoticeCard(
    title: String,
    body: String,
    accent: Color = Color(ThemeColors.accent.toULong()),
    modifier: Modifier = Modifier,
) {
    // The background and the border share one shape, so the tint and the outline have the same
    // corners.
    val shape = RoundedCornerShape(12.dp)
    // Order matters here. Tint and border are drawn before the caller's modifier, and padding
    // comes after it, so the text is inset while a clickable reaches the card's edges.
    Column(
        Modifier
            .fillMaxWidth()
            .background(accent.copy(alpha = 0.12f), shape)
            .border(1.dp, accent.copy(alpha = 0.45f), shape)
            .then(modifier)
            .padding(horizontal = Dimens.spaceLg.dp, vertical = Dimens.spaceMd.dp),
    ) {
        Text(title, color = accent, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(Dimens.spaceXs.dp))
        // The body uses the theme text colour, so only the title carries the accent.
        Text(body, color = Color(ThemeColors.text.toULong()), style = MaterialTheme.typography.bodyMedium)
    }
}
