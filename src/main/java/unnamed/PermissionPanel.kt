/*
 * Draws the permission list and its buttons from a PermissionStatus and hands each press back
 * through a callback; it changes no state itself. Each wanted permission gets a row with a
 * coloured dot. The dot is the accent colour when granted, the warning colour when refused in the
 * last answer, and muted otherwise. The grant button depends both on the caller's enabled flag and
 * on whether anything is still missing, while skip and settings are always pressable.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.agensum.fentatro.R
import unnamed.ScreenPieces.Label
import unnamed.theme.Dimens
import unnamed.theme.ThemeColors

/** "Enter the mesh" (PermissionsScreen's button label). */
private val enterMeshLabel = composableLambdaInstance(-1008458942, false, SingletonLambda(25))

/** "Denied before? Open app settings". */
private val openSettingsLabel = composableLambdaInstance(1758439683, false, SingletonLambda(26))

/**
 * The permission panel: each permission the app wants with its state (granted, refused, not
 * asked yet), the grant button ("Enter the mesh", while [enabled] and something is missing), the
 * way to the app's settings for permissions refused before, and skip ([onDeny]: go on without).
 * [model] is a [PermissionStatus].
 */
@Composable
fun PermissionPanel(
    model: PaddingState,
    enabled: Boolean,
    onGrant: EpochClock,
    onDeny: EpochClock,
    onSettings: EpochClock,
    modifier: Modifier,
) {
    // The cast throws ClassCastException for any other PaddingState; PermissionsScreen passes its
    // PermissionStatus here.
    val status = model as PermissionStatus
    val context = LocalContext.current
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.spaceXs)) {
            for (permission in status.wanted) {
                // PermissionStatus.read puts a permission into refused only when it is not
                // granted, so at most one of these flags is true.
                val granted = permission in status.granted
                val refused = permission in status.refused
                val dot = when {
                    granted -> ThemeColors.accent
                    refused -> Color(unnamed.ThemeColors.warning.toULong())
                    else -> ThemeColors.textMuted
                }
                // The tag embeds the full permission name, for example
                // permission:android.permission.CAMERA, so each row can be found on its own.
                Row(
                    Modifier.fillMaxWidth().testTag("permission:$permission"),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSm),
                ) {
                    Box(Modifier.size(8.dp).background(dot, CircleShape))
                    // Granted rows use the secondary text colour, so the permissions still missing
                    // stand out in the primary one.
                    Text(
                        PermissionStatus.label(context, permission),
                        color = if (granted) ThemeColors.textSecondary else ThemeColors.textPrimary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
        Spacer(Modifier.height(Dimens.spaceLg))
        // Disabled while the caller passes enabled as false or every wanted permission is granted.
        // allGranted compares set sizes, which is enough because read only adds wanted permissions
        // to granted.
        Button(
            onClick = { onGrant.invoke() },
            enabled = enabled && !status.allGranted(),
            modifier = Modifier.fillMaxWidth(),
        ) { Label(enterMeshLabel) }
        // Shown in every state, since only the app's settings can grant a permission once the
        // system stops asking.
        TextButton(onClick = { onSettings.invoke() }) { Label(openSettingsLabel) }
        // This button has no enabled flag, so skip stays pressable even while a permission request
        // is open.
        TextButton(onClick = { onDeny.invoke() }) {
            Text(stringResource(R.string.onboard_skip), color = ThemeColors.textSecondary)
        }
    }
}
