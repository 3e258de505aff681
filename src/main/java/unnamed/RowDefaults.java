package unnamed;

/** The arrangements of the RezDialog body: its column starts at the top, its button row ends at the end. */
public final class RowDefaults {
    /**
     * START is the column's top-down arrangement and END the button row's arrangement.
     */
    public static final ColumnAlignment start = new ColumnAlignment(ColumnAlignment.START);
    public static final ColumnAlignment rowArrangement = new ColumnAlignment(ColumnAlignment.END);

    private RowDefaults() {
    }
}
