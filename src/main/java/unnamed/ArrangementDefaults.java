/*
 * Re-exports ColumnDefaults.start unchanged, so both names share one arrangement object.
 */
package unnamed;

/** Compose's default arrangements (Arrangement.Start). */
public final class ArrangementDefaults {
    public static final HorizontalArrangement start = ColumnDefaults.start;

    private ArrangementDefaults() {
    }
}
