package unnamed;

/** A modifier node (Compose's Modifier.Node). */
public abstract class NodeBase extends ModifierNodeBase {
}
