package unnamed;

import androidx.compose.ui.Alignment;

/** Alignments the diagnostics lay their columns out with. */
public final class AlignmentValues {
    /** A column's children at its start edge (Alignment.Start). */
    public static final Alignment.Horizontal columnStart = Alignment.Companion.getStart();

    /**
     * No instances: the class only holds constants.
     */
    private AlignmentValues() {
    }
}
