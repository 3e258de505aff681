package unnamed;

/** One end of a selection (Compose's Selection.AnchorInfo): the selectable it lies in and the offset. */
public final class SelectionAnchor {
    public final long selectableId;
    public final int offset;

    public SelectionAnchor(long selectableId, int offset) {
        this.selectableId = selectableId;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        // Both id and offset must match; anchors in different selectables are never equal.
        return o instanceof SelectionAnchor && ((SelectionAnchor) o).selectableId == selectableId
                && ((SelectionAnchor) o).offset == offset;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal anchors always hash alike.
        return Long.hashCode(selectableId) * 31 + offset;
    }
}
