package unnamed;

/** A width and a height (a proportion such as 3 by 4). */
public final class Dimension2 {
    public final float width;
    public final float height;

    /**
     * Nothing is checked: either side may be zero or negative.
     */
    public Dimension2(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
