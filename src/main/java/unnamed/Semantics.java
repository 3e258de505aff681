package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

/** Compose's semantics modifier for the app's semantics blocks (a Mapper over the SemanticsPropertyReceiver). */
public final class Semantics {
    private Semantics() {
    }

    /**
     * The Mapper is cast to Kotlin's Function1. An implementation that is not a Function1 fails
     * with a ClassCastException at run time.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutModifier semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Mapper properties) {
        return LayoutModifier.of(SemanticsModifierKt.semantics(LayoutModifier.unwrap(modifier), mergeDescendants,
                (kotlin.jvm.functions.Function1) properties));
    }
}
