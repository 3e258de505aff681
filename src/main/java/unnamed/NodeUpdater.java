package unnamed;

/** A setter of a layout node's property (node, value), as MemberRowContent holds them. */
public interface NodeUpdater extends ComposeUpdater {
}
