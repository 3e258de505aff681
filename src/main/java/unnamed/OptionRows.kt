/*
 * Draws one selectable row of a choice list: the caller's unwrapped modifier leads a full-width,
 * padded row whose background takes a faint accent tint when selected, then a weighted text column
 * and the trailing composable if one is passed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A row of a choice list: title and description, tinted when selected, with an optional trailing mark. */
object OptionRows {
    @JvmStatic
    @Composable
    fun optionRow(
        title: String,
        description: String,
        modifier: Modifier?,
        titleColor: Long,
        selected: Boolean,
        accent: Long,
        leading: Any? = null,
        trailing: Function2<*, *, *>?,
    ) {
        // Colours arrive as packed Long values and are rebuilt here; selected rows get the accent
        // at 0.12 alpha, unselected rows stay transparent.
        val tint = Color(accent.toULong())
        Row(
            LayoutModifier.unwrap(modifier)
                .fillMaxWidth()
                .background(if (selected) tint.copy(alpha = 0.12f) else Color.Transparent, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 lets the texts take the width left after the trailing content is measured,
            // so a long title cannot push the mark off the row.
            Column(Modifier.weight(1f)) {
                Text(title, color = Color(titleColor.toULong()), style = MaterialTheme.typography.bodyMedium)
                Text(description, color = Color(ThemeColors.textSecondary.toULong()), style = MaterialTheme.typography.bodySmall)
            }
            // The trailing lambda is called by hand as a composable, passing the current composer
            // and 0 as its changed flags; when null nothing is drawn.
            @Suppress("UNCHECKED_CAST")
            (trailing as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0)
        }
    }
}
