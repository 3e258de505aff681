package unnamed;

import java.util.Objects;

/** A selection across selectables (Compose's Selection): its start and end anchors. */
public final class SelectionRange {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    /** Whether the end comes before the start. */
    public final boolean handlesCrossed;

    public SelectionRange(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Equality covers both anchors and the crossed flag. hashCode uses the same three fields, so
     * the two agree.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof SelectionRange && Objects.equals(start, ((SelectionRange) o).start)
                && Objects.equals(end, ((SelectionRange) o).end) && handlesCrossed == ((SelectionRange) o).handlesCrossed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, handlesCrossed);
    }
}
