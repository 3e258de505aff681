package unnamed;

/** Something drawn as a coloured dot: the dot's colour as a packed Compose colour. */
public interface DotStyle {
    /**
     * The colour is a packed Compose colour, the same bits as Color.value.
     */
    long color();
}
