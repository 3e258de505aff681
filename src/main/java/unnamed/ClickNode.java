package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** Combined-click node: a long-click action and whether a long click gives haptic feedback. */
public abstract class ClickNode extends SessionHost implements CompositionLocalConsumerModifierNode {
    public EpochClock secondaryAction;
    public boolean feedbackEnabled;
}
