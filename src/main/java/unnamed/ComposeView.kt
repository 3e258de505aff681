package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * A view that shows composable content: androidx's ComposeView (final there), built on the same
 * AbstractComposeView. The content is a composable lambda taking (Composer, changed flags).
 */
class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Held in snapshot state, so replacing the content recomposes the view.
     */
    private val content = mutableStateOf<Function2<Composer, Int, Any?>?>(null)

    /**
     * False until setContent, so attaching with no content creates no composition.
     */
    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        // Null content draws nothing; changed 0 gives the content no stability information.
        content.value?.invoke(currentComposer, 0)
    }

    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    /** Sets the content; the composition is created now if the view is attached, else on attach. */
    fun setContent(content: Function2<Composer, Int, Any?>) {
        // Set before the attach check, so a view attached later also builds its composition then.
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
