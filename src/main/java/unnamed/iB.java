package unnamed;

/**
 * The scope a layout places its children in (Compose's Placeable.PlacementScope under its shrunk
 * name): b() is the parent's layout direction, c() the parent's width, and d() places a child
 * relative to the start edge, mirrored in right-to-left layouts.
 */
public abstract class iB {
    public iB() {
    }

    /** The parent's layout direction. */
    public abstract Pq b();

    /** The parent's width in pixels. */
    public abstract int c();

    /**
     * Places the child at (x, y) from the start edge with the z index: in a right-to-left parent
     * of known width, x is mirrored; the child's own centring offset is added.
     */
    public void d(LayoutBase child, int x, int y, float zIndex) {
        int parentWidth = c();
        int placedX = b() == Pq.Ltr || parentWidth == 0 ? x : parentWidth - child.measuredWidth - x;
        long translation = child.parentTranslation;
        int realX = placedX + (int) (translation >> 32);
        int realY = y + (int) translation;
        child.placeChildren(((long) realX << 32) | (realY & 0xFFFFFFFFL), zIndex, null);
    }
}
