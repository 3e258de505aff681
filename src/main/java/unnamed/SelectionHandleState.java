package unnamed;

/** Gives a selection handle's position (Compose's OffsetProvider): a packed Offset, unspecified while hidden. */
public interface SelectionHandleState {
    /**
     * The packed Offset holds x's float bits in the high 32 bits and y's in the low 32, as
     * Compose's Offset does.
     */
    long provide();
}
