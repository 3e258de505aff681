package unnamed;

/** What a flow layout does with items that do not fit (Compose's FlowLayoutOverflow type). */
public enum OverflowKind {
    /** Items that do not fit are still laid out. */
    Visible,
    /** Items that do not fit are left out. */
    Clip
}
