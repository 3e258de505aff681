package unnamed;

/** A measured layout's direction and its parent's width. */
public interface MeasuredLayout {
    Pq getLayoutDirection();

    /**
     * The width of the parent, not of this layout.
     */
    int getParentWidth();
}
