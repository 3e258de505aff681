package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.LayoutModifier;

/** The shrinker's copy of Compose's layout and onGloballyPositioned modifiers. */
public final class a {
    private a() {
    }

    /** Modifier.layout(measure): a modifier measuring and placing its child with the block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutModifier b(Function3 measure) {
        return LayoutModifier.of(LayoutModifierKt.layout(Modifier.Companion, measure));
    }

    /** onGloballyPositioned(block): calls the block with the layout coordinates after each placement. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutModifier e(Modifier modifier, Function1 onPositioned) {
        return LayoutModifier.of(OnGloballyPositionedModifierKt.onGloballyPositioned(LayoutModifier.unwrap(modifier), onPositioned));
    }
}
