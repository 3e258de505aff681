package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The layout node a composable emits by hand (ReusableComposeNode with
 * {@link UiNodeSetters#constructor}): Compose's ComposeUiNode, which the setters update.
 */
public interface UiNode extends ComposeUiNode {
}
