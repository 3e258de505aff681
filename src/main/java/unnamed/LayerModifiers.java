package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.jvm.functions.Function1;

/** Compose's graphicsLayer modifier for the app's code. */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    /** graphicsLayer(block): draws the content in a layer whose properties the block sets. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutModifier graphicsLayer(Modifier modifier, Function1 block) {
        // Unwraps to Compose's Modifier, applies graphicsLayer, then wraps again, so callers keep
        // a LayoutModifier.
        return LayoutModifier.of(GraphicsLayerModifierKt.graphicsLayer(LayoutModifier.unwrap(modifier), block));
    }
}
