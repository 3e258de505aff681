package unnamed;

/** The setter of a layout node's composite key hash (ComposeUiNode.SetCompositeKeyHash). */
public interface KeyHashSetter extends ComposeUpdater {
}
