package unnamed;

/**
 * A BaseNode subclass that declares no members of its own.
 */
public final class EmptyNode extends BaseNode {
}
