package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

/**
 * Compose's clearAndSetSemantics modifier for the app's semantics blocks (a Mapper over the
 * SemanticsPropertyReceiver): the node's children's semantics are dropped and the block's set.
 */
public final class ClearAndSetSemanticsElement implements LayoutModifier {
    public final Mapper properties;

    public ClearAndSetSemanticsElement(Mapper properties) {
        this.properties = properties;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public androidx.compose.ui.Modifier unwrap() {
        // Built fresh on each unwrap from the empty Modifier, so nothing is chained before it.
        return SemanticsModifierKt.clearAndSetSemantics(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function1) properties);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is identity of the block. Two separately created lambdas differ even with the
        // same body, so Compose updates the node.
        return other instanceof ClearAndSetSemanticsElement && ((ClearAndSetSemanticsElement) other).properties == properties;
    }

    @Override
    public int hashCode() {
        // The identity hash agrees with the identity test in equals.
        return System.identityHashCode(properties);
    }
}
