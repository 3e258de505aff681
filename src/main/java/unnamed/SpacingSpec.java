package unnamed;

/** A column's spacing between its children, in dp. */
public final class SpacingSpec {
    /**
     * Held in dp, not pixels. The code that applies it converts it.
     */
    public final float spacing;

    public SpacingSpec(float spacing) {
        this.spacing = spacing;
    }
}
