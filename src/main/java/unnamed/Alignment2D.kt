package unnamed

import androidx.compose.ui.BiasAlignment

/**
 * A two-axis bias alignment (Compose's BiasAlignment) for placing a child in a box; as a one-axis
 * alignment it uses its horizontal bias across and its vertical bias down.
 */
class Alignment2D(
    @JvmField val horizontalBias: Float,
    @JvmField val verticalBias: Float,
) : Alignment(horizontalBias), androidx.compose.ui.Alignment by BiasAlignment(horizontalBias, verticalBias), BoxAlignment {

    /**
     * Both bias accessors return the constructor values, which are also the ones given to the
     * delegated BiasAlignment.
     */
    override fun horizontalBias(): Float = horizontalBias

    override fun verticalBias(): Float = verticalBias

    override fun equals(other: Any?): Boolean =
        other is Alignment2D && other.horizontalBias == horizontalBias && other.verticalBias == verticalBias

    /**
     * Matches equals, which compares both biases. The factor 31 makes order count, so swapping the
     * two biases usually changes the hash.
     */
    override fun hashCode(): Int = 31 * horizontalBias.hashCode() + verticalBias.hashCode()

    override fun toString(): String = "Alignment2D(horizontalBias=$horizontalBias, verticalBias=$verticalBias)"
}
