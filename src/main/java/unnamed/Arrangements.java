package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose's common arrangements, and the conversion of the app's arrangement and alignment values
 * into the real ones the layout functions take.
 */
public final class Arrangements {
    /** Arrangement.Start. */
    public static final HorizontalArrangement start = new ColumnAlignment(ColumnAlignment.START);
    /** Arrangement.Top. */
    public static final VerticalArrangement top = new ColumnAlignment(ColumnAlignment.START);
    /** The default arrangement (start / top). */
    public static final ArrangementSpec standard = new ArrangementSpec(ColumnAlignment.START);

    private Arrangements() {
    }

    /** The real vertical arrangement of a value; null gives Arrangement.Top. */
    public static Arrangement.Vertical vertical(Object arrangement) {
        // A null value means "not given" and yields Compose's default.
        if (arrangement == null) {
            return Arrangement.INSTANCE.getTop();
        }
        // Real Compose arrangements pass through untouched.
        if (arrangement instanceof Arrangement.Vertical) {
            return (Arrangement.Vertical) arrangement;
        }
        // A new wrapper is made on each call, but wrappers of the same dispatcher compare equal,
        // so recomposition does not see a change.
        if (arrangement instanceof ScrollDispatcher2) {
            return ArrangementsBridge.adapt((ScrollDispatcher2) arrangement);
        }
        // Any other type fails here, naming the value, instead of later during layout.
        throw new IllegalArgumentException("not a vertical arrangement: " + arrangement);
    }

    /** The real horizontal arrangement of a value; null gives Arrangement.Start. */
    public static Arrangement.Horizontal horizontal(Object arrangement) {
        if (arrangement == null) {
            return Arrangement.INSTANCE.getStart();
        }
        if (arrangement instanceof Arrangement.Horizontal) {
            return (Arrangement.Horizontal) arrangement;
        }
        if (arrangement instanceof ScrollDispatcher2) {
            return ArrangementsBridge.adapt((ScrollDispatcher2) arrangement);
        }
        throw new IllegalArgumentException("not a horizontal arrangement: " + arrangement);
    }

    /** The real horizontal alignment of a value; null gives Alignment.Start. */
    public static androidx.compose.ui.Alignment.Horizontal horizontalAlignment(Object alignment) {
        // Unlike the arrangement methods, no adaptation is tried: a non-null value of another type
        // throws ClassCastException.
        return alignment == null ? androidx.compose.ui.Alignment.Companion.getStart()
                : (androidx.compose.ui.Alignment.Horizontal) alignment;
    }

    /** The real vertical alignment of a value; null gives Alignment.Top. */
    public static androidx.compose.ui.Alignment.Vertical verticalAlignment(Object alignment) {
        // A non-null value that is not an Alignment.Vertical throws ClassCastException.
        return alignment == null ? androidx.compose.ui.Alignment.Companion.getTop()
                : (androidx.compose.ui.Alignment.Vertical) alignment;
    }

    /** The real box alignment of a value; null gives Alignment.TopStart. */
    public static androidx.compose.ui.Alignment boxAlignment(Object alignment) {
        // A non-null value that is not an Alignment throws ClassCastException.
        return alignment == null ? androidx.compose.ui.Alignment.Companion.getTopStart()
                : (androidx.compose.ui.Alignment) alignment;
    }
}
