/*
 * Gives Java callers Compose's semantics modifier on the app's LayoutModifier wrapper.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Modifier.semantics for Java callers. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutModifier semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Mapper properties) {
        // Unwraps the modifier, applies Compose's semantics with properties cast to a Function1,
        // then wraps the result again.
        return LayoutModifier.of(SemanticsModifierKt.semantics(LayoutModifier.unwrap(modifier), mergeDescendants,
                (Function1) properties));
    }
}
