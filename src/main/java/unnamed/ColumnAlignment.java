package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;

import java.util.List;

/**
 * One of Compose's fixed arrangements (start/top, end/bottom, centre, space evenly / between /
 * around) chosen by kind, usable for rows and columns; plus the Column helpers that build a
 * column's measure policy and a vertical gradient.
 */
public class ColumnAlignment implements Arrangement.HorizontalOrVertical, VerticalArrangement, HorizontalArrangement, ColumnArrangement {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_EVENLY = 3;
    public static final int SPACE_BETWEEN = 4;
    public static final int SPACE_AROUND = 5;

    /** Which arrangement this is; any other kind packs children at the start. */
    public final int kind;

    public ColumnAlignment(int kind) {
        this.kind = kind;
    }

    /** The real arrangement of this kind along a row. */
    public Arrangement.Horizontal horizontal() {
        Arrangement arrangement = Arrangement.INSTANCE;
        // Unknown kinds fall to start, so an out-of-range kind still lays out instead of throwing.
        switch (kind) {
            // END is the row's trailing edge, which Compose mirrors in right-to-left layouts.
            case END:
                return arrangement.getEnd();
            case CENTER:
                return arrangement.getCenter();
            case SPACE_EVENLY:
                return arrangement.getSpaceEvenly();
            case SPACE_BETWEEN:
                return arrangement.getSpaceBetween();
            case SPACE_AROUND:
                return arrangement.getSpaceAround();
            default:
                return arrangement.getStart();
        }
    }

    /** The real arrangement of this kind down a column. */
    public Arrangement.Vertical vertical() {
        Arrangement arrangement = Arrangement.INSTANCE;
        // A column has no layout direction, so END is simply the bottom and unknown kinds go to
        // the top.
        switch (kind) {
            case END:
                return arrangement.getBottom();
            case CENTER:
                return arrangement.getCenter();
            case SPACE_EVENLY:
                return arrangement.getSpaceEvenly();
            case SPACE_BETWEEN:
                return arrangement.getSpaceBetween();
            case SPACE_AROUND:
                return arrangement.getSpaceAround();
            default:
                return arrangement.getTop();
        }
    }

    /**
     * Row form, with a layout direction: it goes through horizontal(). The four-argument column
     * form below goes through vertical().
     */
    @Override
    public void arrange(androidx.compose.ui.unit.Density density, int totalSize, int[] sizes,
            androidx.compose.ui.unit.LayoutDirection layoutDirection, int[] outPositions) {
        horizontal().arrange(density, totalSize, sizes, layoutDirection, outPositions);
    }

    @Override
    public void arrange(androidx.compose.ui.unit.Density density, int totalSize, int[] sizes, int[] outPositions) {
        vertical().arrange(density, totalSize, sizes, outPositions);
    }

    @Override
    public boolean equals(Object other) {
        // Equal by kind alone, so separate instances of one kind are interchangeable. hashCode
        // agrees by returning kind.
        return other instanceof ColumnAlignment && ((ColumnAlignment) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        // Names the vertical arrangement even when the instance serves a row.
        return vertical().toString();
    }

    /** Column's measure policy for the arrangement and horizontal alignment, remembered. */
    public static MeasurePolicyHolder measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // The untyped arrangement and alignment go through Arrangements before Compose sees them.
        // changed passes through as Compose's change mask.
        return MeasurePolicyHolder.of(ColumnKt.columnMeasurePolicy(Arrangements.vertical(arrangement),
                Arrangements.horizontalAlignment(alignment), composer, changed));
    }

    /** Same as {@link #measurePolicy}. */
    public static MeasurePolicyHolder rememberPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    /** Same as {@link #measurePolicy}. */
    public static MeasurePolicyHolder remember(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    /** A top-to-bottom gradient through the colours (boxed Compose colours). */
    public static Brush gradient(List colors) {
        // Items must be Color, Clock or a packed Long. Anything else, null included, throws
        // IllegalArgumentException.
        return ColumnAlignmentBridge.verticalGradient(colors);
    }
}
