package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R

/** The health light of the title bar: the pulsing mood dot of [health]; a tap opens its legend. */
@Composable
fun StatusLight(health: MeshHealth, modifier: Modifier?, onClick: () -> Unit) {
    // A null modifier falls back to the plain Modifier, so callers may pass null.
    MoodDot(mood = health.mood(), modifier = modifier ?: Modifier, onClick = onClick)
}

/** The title with its badges; the "ultra" badge opens the ultra info. */
@Composable
fun RadarTitle(title: String, badges: List<String>, ultra: Boolean, showUltraInfo: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(title, color = RaveColors.text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium, maxLines = 1)
        for (badge in badges) {
            Spacer(Modifier.width(6.dp))
            // Only a badge whose text is exactly "ultra" becomes clickable, and only when ultra is
            // true; other badges look the same but ignore taps.
            val isUltra = ultra && badge == "ultra"
            Text(
                badge,
                Modifier
                    .background(RaveColors.accent.copy(alpha = 0.16f), RoundedCornerShape(6.dp))
                    .then(if (isUltra) Modifier.clickable { showUltraInfo.value = true } else Modifier)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = RaveColors.accent,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/** A dock icon of the title bar; [badge] adds a dot (members still unnamed). */
@Composable
fun DockIcon(
    icon: Int,
    tint: Color,
    description: String,
    modifier: Modifier,
    badge: Boolean = false,
    onClick: () -> Unit,
) {
    // The description sits on the button's semantics, and the icon passes null, so screen readers
    // announce it once.
    IconButton(onClick = onClick, modifier = modifier.semantics { contentDescription = description }) {
        Box {
            Icon(painterResource(icon), null, Modifier.size(22.dp), tint = tint)
            if (badge) {
                // Drawn after the icon inside the Box, so the dot overlays the icon's top-right
                // corner.
                Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .size(7.dp)
                        .background(RaveColors.alert, CircleShape),
                )
            }
        }
    }
}

/** The label of the list / radar toggle (SlotContent kind 1), inside the toggle button's row. */
@Composable
fun RowScope.ViewToggleLabel(showList: MutableState<Boolean>) {
    // This RowScope is wrapped as a ButtonScope so SlotContent can draw the label inside the
    // toggle button's row.
    SlotContent(showList, 1).invoke(ButtonScope(this), currentComposer, 0)
}

/** The label of the summon banner's cancel button. */
@Composable
fun SummonCancelLabel() {
    Text(stringResource(R.string.ui_cancel), color = RaveColors.summon)
}

/**
 * The radar's dialog (RezDialog): [title], the [content] and the dialog's buttons, outlined in
 * [accent]; a confirm button when [confirmLabel] and [onConfirm] are given, a cancel button when
 * [dismissLabel] is.
 */
@Composable
fun RaveDialog(
    onDismiss: () -> Unit,
    title: String,
    accent: Color = RaveColors.accent,
    confirmLabel: String? = null,
    onConfirm: (() -> Unit)? = null,
    dismissLabel: String? = null,
    content: @Composable () -> Unit,
) {
    // onDismiss is wrapped as an EpochClock that returns Unit, the callback form RezDialog takes.
    val dismiss = EpochClock { onDismiss(); kotlin.Unit }
    // Without onConfirm, confirm stays null, so a confirmLabel alone does not give a confirm
    // action.
    val confirm = onConfirm?.let { EpochClock { it(); kotlin.Unit } }
    @Suppress("UNCHECKED_CAST")
    val body = content as Function2<Any?, Any?, Any?>
    // The accent goes over as its packed colour bits in a Long; toLong keeps the bits of the
    // unsigned value.
    RezDialogKt.RezDialog(dismiss, title, accent.value.toLong(), confirmLabel, confirm, dismissLabel,
        ComposeFunction2 { c, ch -> body.invoke(c, ch) }, currentComposer, 0, 0)
}

/** A static body of the radar's dialogs, as the screen's singleton lambdas (LambdaContent) draw it. */
@Composable
private fun Singleton(kind: Int) {
    (LambdaContent(kind) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
}

/** The placeholder of the member name field. */
@Composable
fun NamePlaceholder() = Singleton(17)

/** "Everyone's phone will flash 'come to me' for 30 minutes." */
@Composable
fun CallEveryoneText() = Singleton(18)

/** "The meeting point disappears for everyone." */
@Composable
fun PinClearText() = Singleton(19)

/** The incoming finale call: one shared finale for the whole gang. */
@Composable
fun FinaleCallText() = Singleton(20)

/** Why repeaters may relay for everyone. */
@Composable
fun RepeatersText() = Singleton(21)

/** The venue-map offer with its network note. */
@Composable
fun MapOfferText() = Singleton(22)

/** What "ultra" (UWB ranging) is. */
@Composable
fun UltraText() = Singleton(23)

/** The legend of the health light: meshing, waking up, pinging. */
@Composable
fun StatusLightText() = Singleton(24)

/** The text of the pin-drop confirmation, with our distance to the pin when we have a fix. */
@Composable
fun PinDistanceText(distance: Double?) {
    // Without a distance the middle part is empty, so the text is the head string directly
    // followed by the tail string.
    val away = if (distance != null) stringResource(R.string.radar_pin_confirm_away, DistanceFormat.formatDistance(distance, false)) else ""
    Text(stringResource(R.string.radar_pin_confirm_head) + away + stringResource(R.string.radar_pin_confirm_tail))
}

/** The member name field (ComposeScreenLambda kind 1: a clearable text field). */
@Composable
fun NameField(draft: MutableState<String>) {
    // Kind 1 selects the clearable text-field variant, which edits draft in place.
    ComposeScreenLambda(draft, 1).invoke(currentComposer, 0)
}

/** Legend row: a leading [content] (the mood dot), the [title] and the [subtitle] below it. */
@Composable
fun TogetherGroup(title: String, subtitle: String, content: @Composable () -> Unit) {
    Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // content is drawn first so the dot leads the row; the 8dp spacer keeps it apart from the
        // two texts.
        content()
        Spacer(Modifier.width(8.dp))
        Column {
            Text(title, color = RaveColors.text, style = MaterialTheme.typography.bodyMedium)
            Text(subtitle, color = RaveColors.muted, style = MaterialTheme.typography.bodySmall)
        }
    }
}
