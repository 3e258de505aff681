package unnamed;

/** A node's own focus state (Compose's FocusStateImpl). */
public interface FocusInfoImpl extends FocusInfo {
}
