package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** Radio options for Java callers (the create screen's venue radius choices). */
object RadioOptions {
    /**
     * One option: a radio button and its [label] (a composable lambda), selectable as a whole row. [compact] trims the
     * padding; [leadingIcon] and [trailingIcon] go before and after the label; [shape] clips the
     * touch area; [contentDescription] replaces the label for accessibility.
     */
    @JvmStatic
    @Composable
    fun radioButton(
        selected: Boolean,
        onClick: EpochClock,
        label: Function2<Composer, Int, Any?>,
        modifier: Modifier? = null,
        compact: Boolean = false,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        shape: Shape? = null,
        contentDescription: String? = null,
    ) {
        // Order matters: clip comes before selectable so the touch area and ripple follow the
        // shape, and padding comes after, so the padding lies inside the touch area.
        val base = LayoutModifier.unwrap(modifier)
            .clip(shape ?: RoundedCornerShape(8.dp))
            .selectable(selected = selected, role = Role.RadioButton, onClick = { onClick.invoke() })
            .let { if (contentDescription != null) it.semantics { this.contentDescription = contentDescription } else it }
            .padding(end = if (compact) 4.dp else 12.dp)
        Row(base, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            // onClick is null so the button takes no taps of its own; the row's selectable handles
            // them and the button only shows the state.
            RadioButton(selected = selected, onClick = null)
            leadingIcon?.invoke()
            label.invoke(currentComposer, 0)
            trailingIcon?.invoke()
        }
    }
}
