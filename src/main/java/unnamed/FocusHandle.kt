package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Focus requests of the text selection. */
object FocusHandle {
    @JvmStatic
    fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }
}
