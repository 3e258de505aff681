package unnamed;

import androidx.compose.runtime.Composer;

/** Materialises a modifier in the current composition before it is set on a node. */
public final class ModifierMaterializer {
    /**
     * Only the static call is used, so no instance is ever made.
     */
    private ModifierMaterializer() {
    }

    /** Resolves the composed parts of a modifier (Composer.materialize). */
    public static LayoutModifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        // Call this while composing, with that composition's composer. The result is what gets set
        // on the node.
        return ComposeUi.materializeModifier(composer, modifier);
    }
}
