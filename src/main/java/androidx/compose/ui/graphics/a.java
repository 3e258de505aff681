package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import unnamed.LayoutModifier;

/** The shrinker's copy of Compose's graphicsLayer modifier. */
public final class a {
    private a() {
    }

    /** graphicsLayer(block): draws the content in a layer whose properties the block sets. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutModifier a(Modifier modifier, Function1 block) {
        return LayoutModifier.of(GraphicsLayerModifierKt.graphicsLayer(LayoutModifier.unwrap(modifier), block));
    }
}
