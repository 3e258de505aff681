package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Compose's rememberComposableLambda for Kotlin code that holds the composer itself (the content
 * classes written in the composer-passing style, such as DiagnosticsItemContent).
 */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
    ComposableLambdas.remember(key, tracked, block, composer, changed)
