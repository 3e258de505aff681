package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Compose's UI node (ComposeUiNode's companion, {@link #Root} / {@link #NODE}) and the
 * materialisation of a modifier before it is set on a node.
 */
public final class ComposeUi {
    /**
     * One stateless instance under four names; its only operation is the static
     * materializeModifier.
     */
    public static final ComposeUi Root = new ComposeUi();
    public static final ComposeUi NODE = Root;
    public static final ComposeUi companion = Root;
    public static final ComposeUi instance = Root;

    private ComposeUi() {
    }

    /** Resolves the composed parts of a modifier in the current composition (Composer.materialize). */
    public static LayoutModifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        // Resolves against the given composer, so this is called during composition, before the
        // modifier is set on a node.
        return LayoutModifier.of(ComposedModifierKt.materializeModifier(composer, LayoutModifier.unwrap(modifier)));
    }
}
