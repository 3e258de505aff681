package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics

/**
 * Helpers shared by Kotlin and Java code: a spring spec, running a block on another context, the
 * compiler's null and equality checks, and the app's typography.
 */
object Support {
    /**
     * A spring with the damping ratio (1 = no bounce), the default medium stiffness, and the given
     * visibility threshold.
     */
    @JvmStatic
    fun animationSpec(dampingRatio: Int, visibilityThreshold: Float): AnimationSpec<Float> =
        spring(dampingRatio.toFloat(), Spring.StiffnessMedium, visibilityThreshold)

    /** Runs the block on the context and returns its result (withContext). */
    @JvmStatic
    suspend fun <T> switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /**
     * Throws Kotlin's null-check exception naming expression when value is null; otherwise does
     * nothing.
     */
    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) {
        Intrinsics.checkNotNullExpressionValue(value, expression)
    }

    /**
     * Kotlin's ==: true for two nulls, false for exactly one null, otherwise first.equals(second).
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** The app's typography, provided by the theme. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun typography(composer: Composer): AppTypography = composer.consume(LocalTypography.local)
}
