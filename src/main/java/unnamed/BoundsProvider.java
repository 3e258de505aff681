package unnamed;

/** Something laid out with bounds: the comparators of kinds 1 and 3 order by them. */
public interface BoundsProvider {
    /**
     * The kind 1 and kind 3 comparators read this rectangle to order items.
     */
    RectF2 bounds();
}
