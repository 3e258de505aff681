package unnamed;

/** A row of the survival notice: a button with this label that runs the notice's action. */
public final class NoticeItem {
    public final String label;

    public NoticeItem(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and the hash follow the label alone, so two items with the same label are
        // equal.
        return other instanceof NoticeItem && ((NoticeItem) other).label.equals(label);
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }

    /** The label, as the notice's rows show it. */
    @Override
    public String toString() {
        return label;
    }
}
