package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/**
 * A real Compose measure policy under the names the app's layout code gives it (column, row and
 * box policies...): it measures exactly as [policy] does and is equal to another holder of an
 * equal policy, so a node keeps its policy across recompositions.
 */
class MeasurePolicyHolder(@JvmField val policy: androidx.compose.ui.layout.MeasurePolicy) :
    androidx.compose.ui.layout.MeasurePolicy by policy,
    MeasurePolicy,
    ColumnMeasurePolicy,
    ColumnPolicy,
    RowPolicy,
    BoxPolicy,
    ApplierHolder,
    ComposeAlignment,
    RowMeasurePolicy,
    RowLayout,
    RowKt {

    /**
     * Equality goes by the wrapped policy, so two holders of equal policies count as the same
     * policy and the node keeps it.
     */
    override fun equals(other: Any?): Boolean = other is MeasurePolicyHolder && other.policy == policy

    /**
     * This hashes like the wrapped policy, which keeps it in step with equals.
     */
    override fun hashCode(): Int = policy.hashCode()

    override fun toString(): String = policy.toString()

    companion object {
        /** The holder of a real policy (the policy itself when it already is one). */
        @JvmStatic
        fun of(policy: androidx.compose.ui.layout.MeasurePolicy): MeasurePolicyHolder =
            policy as? MeasurePolicyHolder ?: MeasurePolicyHolder(policy)

        /** The real policy behind a value handed to a node's measure-policy setter. */
        @JvmStatic
        fun unwrap(policy: Any?): androidx.compose.ui.layout.MeasurePolicy =
            if (policy is MeasurePolicyHolder) policy.policy else policy as androidx.compose.ui.layout.MeasurePolicy

        /**
         * Starts updating a new or reused layout node: sets its measure policy, then its
         * composition locals, and returns the composer that updates it.
         */
        @JvmStatic
        fun initNode(
            composer: Composer,
            policy: Any?,
            policySetter: Function2<*, *, *>,
            locals: CompositionLocalMap,
            localsSetter: Function2<*, *, *>,
        ): Composer {
            // Updater wraps the composer itself, and what is returned is that same composer.
            val updater = Updater.constructor_impl(composer)
            // The policy is set before the locals. Each setter runs only for a new node or when
            // the value differs from the remembered one.
            Updater.set_impl_2(updater, policy, policySetter)
            Updater.set_impl_2(updater, locals, localsSetter)
            return updater
        }
    }
}
