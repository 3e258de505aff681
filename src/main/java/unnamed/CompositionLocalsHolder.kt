package unnamed

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection

/**
 * The composition locals a text field's modifiers read; the layout direction is the composition's,
 * as a [LayoutDirectionKind].
 */
object CompositionLocalsHolder {
    /**
     * Compose's own locals, exposed as fields for Java callers.
     */
    @JvmField val localDensity = LocalDensity
    @JvmField val localFontResolver = LocalFontFamilyResolver
    /**
     * Unless provided, follows LocalLayoutDirection and is recomputed when that changes.
     */
    @JvmField val localLayoutDirection = compositionLocalWithComputedDefaultOf { LayoutDirectionKind.of(LocalLayoutDirection.currentValue) }
}
