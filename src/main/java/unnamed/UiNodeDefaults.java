package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose's ComposeUiNode.Companion, which the emit pattern reads before taking its factory. */
public final class UiNodeDefaults {
    /**
     * The same companion object as UiNodeHolder.companion; either can be read.
     */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private UiNodeDefaults() {
    }
}
