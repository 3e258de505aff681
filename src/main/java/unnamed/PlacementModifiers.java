package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Compose's layout and onGloballyPositioned modifiers for the app's code. */
public final class PlacementModifiers {
    private PlacementModifiers() {
    }

    /** Modifier.layout(measure): a modifier measuring and placing its child with the block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutModifier layout(Function3 measure) {
        // This starts from the empty Modifier.Companion, so the result holds only the layout
        // block; chain it onto other modifiers to combine them.
        return LayoutModifier.of(LayoutModifierKt.layout(Modifier.Companion, measure));
    }

    /** onGloballyPositioned(block): calls the block with the layout coordinates after each placement. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutModifier onGloballyPositioned(Modifier modifier, Function1 onPositioned) {
        // The modifier is unwrapped to Compose's Modifier, so the callback is appended after it in
        // the chain.
        return LayoutModifier.of(OnGloballyPositionedModifierKt.onGloballyPositioned(LayoutModifier.unwrap(modifier), onPositioned));
    }
}
