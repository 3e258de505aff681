package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Box's measure policy for a content alignment: Compose's own [policy], keyed by its inputs. */
class BoxMeasurePolicy(
    @JvmField val alignment: Alignment,
    @JvmField val propagateMinConstraints: Boolean,
    private val policy: MeasurePolicy,
) : MeasurePolicy by policy, unnamed.MeasurePolicy {

    /**
     * Equality ignores the wrapped policy. Two wrappers with the same alignment and flag compare
     * equal even if they wrap different instances.
     */
    override fun equals(other: Any?): Boolean =
        other is BoxMeasurePolicy && other.alignment == alignment && other.propagateMinConstraints == propagateMinConstraints

    /**
     * Uses the same two fields as equals, so equal policies always hash alike.
     */
    override fun hashCode(): Int = alignment.hashCode() * 31 + propagateMinConstraints.hashCode()
}
