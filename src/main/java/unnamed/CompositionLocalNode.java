package unnamed;

/** A node that reads composition locals (Compose's CompositionLocalConsumerModifierNode). */
public interface CompositionLocalNode extends androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
}
