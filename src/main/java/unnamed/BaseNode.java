package unnamed;

/** A plain modifier node (Compose's Modifier.Node). */
public abstract class BaseNode extends Node {
}
