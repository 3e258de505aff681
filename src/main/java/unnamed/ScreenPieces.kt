package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs the screens' composable pieces written as Java lambda bodies (the ComposableSingletons of
 * the screens: LambdaContent, SingletonLambda...) in the current composition.
 */
internal object ScreenPieces {
    /** A piece without receiver (a text, a row). */
    @Composable
    fun Piece(piece: ComposableLambda) {
        // Passes changed flags 0, so no argument is marked as unchanged.
        piece.invoke(currentComposer, 0)
    }

    /** A button's content piece, handed the button's row scope as the app's ButtonScope. */
    @Composable
    fun RowScope.Label(piece: ComposableLambda) {
        // The row scope is wrapped in a new ButtonScope on each call and passed as the piece's
        // receiver argument.
        piece.invoke(ButtonScope(this), currentComposer, 0)
    }
}
