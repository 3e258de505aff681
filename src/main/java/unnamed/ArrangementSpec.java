package unnamed;

/** A fixed arrangement chosen by kind; see {@link ColumnAlignment}. */
public final class ArrangementSpec extends ColumnAlignment {
    /**
     * The kind is passed to ColumnAlignment unchanged; the meaning is decided there.
     */
    public ArrangementSpec(int kind) {
        super(kind);
    }
}
