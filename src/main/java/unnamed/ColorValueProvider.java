package unnamed;

/** Gives a colour (Compose's ColorProducer). */
public interface ColorValueProvider {
    /**
     * A packed Compose colour as a long.
     */
    long getColor();
}
