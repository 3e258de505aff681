package unnamed;

/**
 * A shape: for a packed size, layout direction and density it gives the outline to draw or clip
 * to (a Painter made with a rectangle, for instance).
 */
public interface Resettable {
    /**
     * size is packed into a long; the outline may also depend on direction and density.
     */
    SizeUtils measure(long size, Direction direction, Density density);
}
