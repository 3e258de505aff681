package unnamed;

/** A setter of a layout node's property (ComposeUiNode's Set... functions): invoke(node, value). */
public interface NodeSetter extends ComposeUpdater {
}
