/*
 * Provides an optional id-to-name lookup through composition, null unless a caller provides one.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

val LocalNames: androidx.compose.runtime.ProvidableCompositionLocal<((Long) -> String)?> = compositionLocalOf { null }
